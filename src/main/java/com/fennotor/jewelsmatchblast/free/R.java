package com.fennotor.jewelsmatchblast.free;

public final class R {

    public static final class bool {
        public static int isNotIceCreamSandwich = 2131034117;

        private bool() {
        }
    }

    public static final class drawable {
        public static int cancel = 2131230912;
        public static int fengmian = 2131231046;
        public static int ic_icon = 2131231052;
        public static int more = 2131231094;
        public static int no_btn = 2131231133;
        public static int quit = 2131231148;
        public static int shape = 2131231149;
        public static int shape2 = 2131231150;
        public static int tips_bg = 2131231152;
        public static int win_logo = 2131231155;
        public static int yes_btn = 2131231156;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner_container = 2131361910;
        public static int exit_cancel_button = 2131362030;
        public static int exit_yes_button = 2131362031;
        public static int hscrollLayout = 2131362118;
        public static int imagebtu = 2131362128;
        public static int more_game_button = 2131362194;
        public static int no = 2131362239;
        public static int yes = 2131362453;

        private id() {
        }
    }

    public static final class layout {
        public static int ad_content = 2131558428;
        public static int exitview = 2131558456;
        public static int gdpr_layout = 2131558467;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int lets_fun = 2131755008;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131951644;
        public static int app_name = 2131951646;
        public static int default_web_client_id = 2131951712;
        public static int facebook_app_id = 2131951770;
        public static int fb_login_protocol_scheme = 2131951774;
        public static int firebase_database_url = 2131951775;
        public static int gcm_defaultSenderId = 2131951776;
        public static int google_api_key = 2131951777;
        public static int google_app_id = 2131951778;
        public static int google_crash_reporting_api_key = 2131951779;
        public static int google_storage_bucket = 2131951780;
        public static int project_id = 2131951908;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2132017163;
        public static int WelcomeStyle = 2132017949;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132148227;
        public static int remote_config_defaults = 2132148228;

        private xml() {
        }
    }

    private R() {
    }
}
