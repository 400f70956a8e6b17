/*
 * Stand-in for the ad wrapper's resource class (the maker's com.welvora.ads library is not in the
 * repo): its banner layout and banner container id are the app's res/layout/layout_banner.xml.
 */
package com.welvora.ads;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int layout_banner = com.soldadex.catlanguage.diywallpaper.R.layout.layout_banner;

        private layout() {
        }
    }

    public static final class id {
        public static final int banner_container = com.soldadex.catlanguage.diywallpaper.R.id.banner_container;

        private id() {
        }
    }
}
