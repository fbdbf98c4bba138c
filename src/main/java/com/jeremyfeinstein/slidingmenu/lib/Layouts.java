/*
 * Public table of named int constants with no code of its own, listed in name order.
 */
package com.jeremyfeinstein.slidingmenu.lib;

/**
 * These are compile-time int constants that users embed directly. Any change requires rebuilding
 * every class that reads them.
 */
public final class Layouts {
    /**
     * The 21 abs__ entries run consecutively from 2130903040 to 2130903060 in name order; the last
     * three jump ahead to 2130903092, so a new value cannot be inferred from a field's position.
     */
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    public static final int sherlock_spinner_dropdown_item = 2130903092;
    public static final int sherlock_spinner_item = 2130903093;
    /**
     * This is a different constant from Ids.slidingmenumain, holding a different value, so passing
     * one where the other is expected yields a different int.
     */
    public static final int slidingmenumain = 2130903094;
}
