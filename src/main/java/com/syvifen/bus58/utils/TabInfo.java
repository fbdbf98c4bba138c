package com.syvifen.bus58.utils;

import android.os.Bundle;

/**
 * An immutable holder pairing a tab tag with its fragment class and arguments.
 */
final class TabInfo {
    private final String tag;
    final Bundle args;
    final Class clazz;

    TabInfo(String _tag, Class _class, Bundle _args) {
        this.tag = _tag;
        this.clazz = _class;
        this.args = _args;
    }
}
