/*
 * Holds, in final fields, a tab's tag and the fragment class and arguments TabsAdapter
 * instantiates.
 */
package com.syvifen.bus58.utils;

import android.os.Bundle;

final class TabInfo {
    private final String tag;
    final Bundle args;
    final Class clazz;

    TabInfo(String tag, Class clazz, Bundle args) {
        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }
}
