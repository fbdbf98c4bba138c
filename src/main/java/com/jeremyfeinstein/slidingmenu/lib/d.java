/*
 * Empty final class with no members, fields or methods.
 */
package com.jeremyfeinstein.slidingmenu.lib;

public final class d {
}
