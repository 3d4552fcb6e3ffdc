package selrovik.furniture.online;

public final class R {
    private R() {
    }

    public static final class array {
        public static int categories = 2130903040;
        public static int sorts = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int gnt_ad_green = 2131099729;
        public static int gnt_black = 2131099730;
        public static int gnt_blue = 2131099731;
        public static int gnt_gray = 2131099732;
        public static int gnt_green = 2131099733;
        public static int gnt_outline = 2131099734;
        public static int gnt_red = 2131099735;
        public static int gnt_test_background_color = 2131099736;
        public static int gnt_test_background_color_2 = 2131099737;
        public static int gnt_white = 2131099738;
        public static int ic_launcher_background = 2131099741;
        public static int purple_200 = 2131099764;
        public static int purple_500 = 2131099765;
        public static int purple_700 = 2131099766;
        public static int teal_200 = 2131099780;
        public static int teal_700 = 2131099781;
        public static int white = 2131099786;

        private color() {
        }
    }

    public static final class dimen {
        public static int body_text_size = 2131165265;
        public static int extra_small = 2131165345;
        public static int headline_text_size = 2131165349;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_button = 2131230800;
        public static int ad_shape = 2131230801;
        public static int gnt_rounded_corners_shape = 2131230835;
        public static int ic_launcher_background = 2131230845;
        public static int ic_launcher_foreground = 2131230846;
        public static int icon = 2131230848;
        public static int kanc = 2131230849;
        public static int ld = 2131230850;
        public static int like_border_red = 2131230851;
        public static int like_fill = 2131230852;
        public static int notebook = 2131230854;
        public static int star_border = 2131230869;
        public static int star_fill = 2131230870;

        private drawable() {
        }
    }

    public static final class id {
        public static int adActionButton = 2131361858;
        public static int adBody = 2131361859;
        public static int adHeadline = 2131361860;
        public static int adIcon = 2131361861;
        public static int adImage = 2131361862;
        public static int adMedia = 2131361863;
        public static int ad_label = 2131361864;
        public static int media_container = 2131362062;
        public static int native_ad_view = 2131362067;
        public static int nativeadView = 2131362068;
        public static int top_block = 2131362199;

        private id() {
        }
    }

    public static final class layout {
        public static int native_ad = 2131558434;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131755035;
        public static int app_name = 2131755037;
        public static int bannerGoogle = 2131755038;
        public static int bannerYa = 2131755039;
        public static int favorite_empty = 2131755077;
        public static int interstitialAdGoogle = 2131755081;
        public static int interstitialAdYa = 2131755082;
        public static int more_app = 2131755083;
        public static int nativeAdGoogle = 2131755084;
        public static int nativeAdYa = 2131755085;
        public static int rate = 2131755105;
        public static int rate_cancel = 2131755106;
        public static int rate_do_you_like = 2131755107;
        public static int rate_like = 2131755108;
        public static int rate_not_like = 2131755109;
        public static int rate_rate = 2131755110;
        public static int rate_write_my = 2131755111;
        public static int recommendation = 2131755112;
        public static int recommended1 = 2131755113;
        public static int recommended2 = 2131755114;
        public static int recommended3 = 2131755115;
        public static int share = 2131755125;
        public static int torn_on_internet = 2131755130;
        public static int wishes = 2131755132;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_HowToMakeDollThings = 2131820825;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
