package com.selvotix.ninexplayer;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class fraction {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] attributeIds = {16843033, 16843062, 16843063, 16843065, 16843069, 16843105, 16843106, 16843107,
                16843108, 16843173, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247};
    }

    public static final class transition {
    }

    public static final class xml {
    }
}
