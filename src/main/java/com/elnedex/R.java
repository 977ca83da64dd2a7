package com.elnedex;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099723;
        public static int colorPrimary = 2131099724;
        public static int colorPrimaryDark = 2131099725;

        private color() {
        }
    }

    public static final class drawable {
        public static int appicon = 2131230889;
        public static int ic_launcher = 2131231008;
        public static int ic_launcher_background = 2131231009;
        public static int ic_launcher_foreground = 2131231010;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner_view = 2131361963;
        public static int button1 = 2131361985;
        public static int button2 = 2131361986;
        public static int imageButton1 = 2131362125;
        public static int imageView1 = 2131362127;
        public static int linearLayout1 = 2131362161;
        public static int webView1 = 2131362580;

        private id() {
        }
    }

    public static final class layout {
        public static int help = 2131558466;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886173;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951655;

        private style() {
        }
    }
}
