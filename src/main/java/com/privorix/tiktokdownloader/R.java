package com.privorix.tiktokdownloader;

public final class R {
    private R() {}

    public static final class anim {
        public static final int button_animation = 2130771992;

        private anim() {}
    }

    public static final class array {
        public static final int images = 2130903040;
        public static final int people = 2130903041;

        private array() {}
    }

    public static final class color {
        public static final int background_color = 2131099677;
        public static final int black = 2131099682;
        public static final int bnv_tab_item_foreground = 2131099685;
        public static final int card_bg_color = 2131099699;
        public static final int purple_200 = 2131100254;
        public static final int purple_500 = 2131100255;
        public static final int purple_700 = 2131100256;
        public static final int teal_200 = 2131100274;
        public static final int teal_700 = 2131100275;
        public static final int tiktok_color_one = 2131100280;
        public static final int track_color = 2131100283;
        public static final int white = 2131100286;
        public static final int white_opacity = 2131100287;
        public static final int white_opacity_50 = 2131100288;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int fab_margin = 2131165347;

        private dimen() {}
    }

    public static final class drawable {
        public static final int back_arrow = 2131230810;
        public static final int button_background = 2131230820;
        public static final int button_corner_white = 2131230821;
        public static final int circle_button = 2131230822;
        public static final int deneme = 2131230842;
        public static final int denemem = 2131230843;
        public static final int empty_video_image = 2131230850;
        public static final int expandle_corner_radius = 2131230853;
        public static final int grid = 2131230857;
        public static final int how_to_use_icon = 2131230858;
        public static final int ic_ad_bg = 2131230859;
        public static final int ic_ad_button_bg = 2131230860;
        public static final int ic_back_arrow = 2131230861;
        public static final int ic_bg = 2131230862;
        public static final int ic_button_background = 2131230863;
        public static final int ic_cancel = 2131230864;
        public static final int ic_counter_back_button = 2131230866;
        public static final int ic_counter_next_button = 2131230867;
        public static final int ic_dashboard_black_24dp = 2131230868;
        public static final int ic_expand_bg = 2131230869;
        public static final int ic_expandle_background = 2131230870;
        public static final int ic_home_black_24dp = 2131230871;
        public static final int ic_icon_one = 2131230872;
        public static final int ic_icon_three = 2131230873;
        public static final int ic_icon_two = 2131230874;
        public static final int ic_info_icon = 2131230875;
        public static final int ic_launcher_background = 2131230877;
        public static final int ic_launcher_foreground = 2131230878;
        public static final int ic_logo_background = 2131230879;
        public static final int ic_non_expandle_bg = 2131230887;
        public static final int ic_notifications_black_24dp = 2131230888;
        public static final int ic_pause_button = 2131230889;
        public static final int ic_play_button = 2131230890;
        public static final int ic_premium_card_bg = 2131230891;
        public static final int ic_premium_icon = 2131230892;
        public static final int ic_premium_settings_image = 2131230893;
        public static final int ic_right_arrow = 2131230894;
        public static final int ic_right_arrow_black = 2131230895;
        public static final int ic_select_button = 2131230896;
        public static final int ic_selected_premium = 2131230897;
        public static final int ic_selected_settings_icon = 2131230898;
        public static final int ic_selected_sounds_icon = 2131230899;
        public static final int ic_selected_videos_icon = 2131230900;
        public static final int ic_tick_square = 2131230901;
        public static final int ic_unselect_button = 2131230902;
        public static final int ic_unselected_premium = 2131230903;
        public static final int ic_unselected_settings_icon = 2131230904;
        public static final int ic_unselected_sounds_icon = 2131230905;
        public static final int ic_unselected_videos_icon = 2131230906;
        public static final int ic_videos_background = 2131230907;
        public static final int indicator_default = 2131230908;
        public static final int indicator_selected = 2131230909;
        public static final int indicator_selector = 2131230910;
        public static final int lets = 2131230957;
        public static final int list_image = 2131230973;
        public static final int privacy_policy = 2131231015;
        public static final int rate_us = 2131231016;
        public static final int settings_icon_selector = 2131231018;
        public static final int sounds = 2131231019;
        public static final int sounds_2 = 2131231020;
        public static final int sounds_icon_selector = 2131231021;
        public static final int splash_logo = 2131231022;
        public static final int splash_screen = 2131231023;
        public static final int support_icon = 2131231026;
        public static final int terms_of_use_icon = 2131231027;
        public static final int unselect_corner_radius = 2131231032;
        public static final int videos_bg_image = 2131231033;
        public static final int videos_icon_selector = 2131231034;

        private drawable() {}
    }

    public static final class font {
        public static final int sf_pro_display_bold = 2131296256;
        public static final int sf_pro_text_bold = 2131296257;
        public static final int sf_pro_text_medium = 2131296258;
        public static final int sf_pro_text_regular = 2131296259;

        private font() {}
    }

    public static final class id {
        public static final int adBannerView = 2131361862;
        public static final int adButton = 2131361863;
        public static final int appBarLayout4 = 2131361877;
        public static final int back = 2131361885;
        public static final int back_icon = 2131361886;
        public static final int back_icon_privacy = 2131361887;
        public static final int btn_next = 2131361910;
        public static final int buyButton = 2131361912;
        public static final int cancelFirstPremium = 2131361915;
        public static final int cancelPremiumActivity = 2131361916;
        public static final int cardView = 2131361918;
        public static final int cardView2 = 2131361919;
        public static final int cardView3 = 2131361920;
        public static final int changeViewGrid = 2131361928;
        public static final int changeViewRecycler = 2131361929;
        public static final int circleImageView = 2131361938;
        public static final int const1 = 2131361950;
        public static final int const2 = 2131361951;
        public static final int const3 = 2131361952;
        public static final int constraintLayout = 2131361954;
        public static final int constraintLayout2 = 2131361955;
        public static final int constraintLayout3 = 2131361956;
        public static final int constraintLayout4 = 2131361957;
        public static final int constraintLayoutPremium = 2131361958;
        public static final int container = 2131361959;
        public static final int continuousSlider = 2131361964;
        public static final int currentDuration = 2131361970;
        public static final int emptyVideoImage = 2131362017;
        public static final int emptyVideoImageSounds = 2131362018;
        public static final int expandle_change_background = 2131362029;
        public static final int firstPremiumButton = 2131362035;
        public static final int guideline12 = 2131362055;
        public static final int guideline13 = 2131362056;
        public static final int guideline14 = 2131362057;
        public static final int guideline3 = 2131362058;
        public static final int guideline4 = 2131362059;
        public static final int guideline5 = 2131362060;
        public static final int guideline6 = 2131362061;
        public static final int guideline7 = 2131362062;
        public static final int guideline8 = 2131362063;
        public static final int howToUse = 2131362071;
        public static final int howToUseSettings = 2131362072;
        public static final int howToUseSounds = 2131362073;
        public static final int imageView = 2131362081;
        public static final int imageView2 = 2131362082;
        public static final int imageView3 = 2131362083;
        public static final int imageView6 = 2131362084;
        public static final int imageView7 = 2131362085;
        public static final int imageView77 = 2131362086;
        public static final int imageView8 = 2131362087;
        public static final int imageView9 = 2131362088;
        public static final int imageView90 = 2131362089;
        public static final int image_big = 2131362090;
        public static final int image_small = 2131362091;
        public static final int jz_video2 = 2131362105;
        public static final int layoutExpand = 2131362108;
        public static final int linearExpand = 2131362120;
        public static final int mobile_navigation2 = 2131362153;
        public static final int musicDate = 2131362185;
        public static final int musicDuration = 2131362186;
        public static final int musicName = 2131362187;
        public static final int nav_host_fragment_activity_main2 = 2131362189;
        public static final int nav_view = 2131362191;
        public static final int navigation_dashboard = 2131362198;
        public static final int navigation_home = 2131362200;
        public static final int navigation_notifications = 2131362201;
        public static final int oneFree = 2131362218;
        public static final int onePrices = 2131362219;
        public static final int oneSubs = 2131362220;
        public static final int oneTitleViews = 2131362221;
        public static final int onecaptions = 2131362222;
        public static final int parent = 2131362228;
        public static final int pasteLinkVideos = 2131362233;
        public static final int preButton = 2131362242;
        public static final int premiumSubText = 2131362243;
        public static final int premiumText = 2131362244;
        public static final int privacyButton = 2131362245;
        public static final int restoreButton = 2131362258;
        public static final int rightIcon = 2131362263;
        public static final int screen_viewpager = 2131362277;
        public static final int settingList = 2131362296;
        public static final int settingsTitle = 2131362297;
        public static final int soundConstraintLayout = 2131362314;
        public static final int soundList = 2131362315;
        public static final int soundsPasteLink = 2131362316;
        public static final int tab_indicator = 2131362347;
        public static final int termsButton = 2131362361;
        public static final int textDescription = 2131362368;
        public static final int textView = 2131362374;
        public static final int textView10 = 2131362375;
        public static final int textView11 = 2131362376;
        public static final int textView2 = 2131362377;
        public static final int textView3 = 2131362378;
        public static final int textView34 = 2131362379;
        public static final int textView4 = 2131362380;
        public static final int textView43 = 2131362381;
        public static final int textView5 = 2131362382;
        public static final int textView6 = 2131362383;
        public static final int textView7 = 2131362384;
        public static final int textView8 = 2131362385;
        public static final int textView9 = 2131362386;
        public static final int threePrices = 2131362398;
        public static final int threeTitleViews = 2131362399;
        public static final int threecaptions = 2131362400;
        public static final int title = 2131362402;
        public static final int twoPrices = 2131362423;
        public static final int twoSubs = 2131362424;
        public static final int twoTitleViews = 2131362425;
        public static final int twocaptions = 2131362426;
        public static final int up = 2131362430;
        public static final int videos_recycler_view = 2131362437;
        public static final int view = 2131362438;
        public static final int viewMoreBtn = 2131362439;
        public static final int webView = 2131362450;
        public static final int webViewPrivacy = 2131362451;
        public static final int youArePremium = 2131362464;

        private id() {}
    }

    public static final class layout {
        public static final int activity_how_to_use = 2131558428;
        public static final int activity_intro = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int customadview = 2131558435;
        public static final int first_premium_activity = 2131558451;
        public static final int fragment_settings = 2131558452;
        public static final int fragment_sounds = 2131558453;
        public static final int fragment_videos = 2131558454;
        public static final int onboarding_layout_screen = 2131558515;
        public static final int premium_activity = 2131558516;
        public static final int privacy_policy_webview = 2131558517;
        public static final int settings_recyclerview_layout_item = 2131558521;
        public static final int show_video_activity = 2131558522;
        public static final int sounds_recyclerview_layout = 2131558523;
        public static final int terms_webview = 2131558525;
        public static final int videos_recyclerview_grid_layout = 2131558541;
        public static final int videos_recyclerview_layout = 2131558542;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int ic_logo = 2131689474;
        public static final int ic_logo_foreground = 2131689475;
        public static final int ic_logo_round = 2131689476;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {}
    }

    public static final class string {
        public static final int action_settings = 2131886108;
        public static final int app_name = 2131886110;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886120;
        public static final int default_web_client_id = 2131886140;
        public static final int first_fragment_label = 2131886148;
        public static final int gcm_defaultSenderId = 2131886149;
        public static final int google_api_key = 2131886150;
        public static final int google_app_id = 2131886151;
        public static final int google_crash_reporting_api_key = 2131886152;
        public static final int google_storage_bucket = 2131886153;
        public static final int hello_first_fragment = 2131886154;
        public static final int hello_second_fragment = 2131886155;
        public static final int how_to_use = 2131886157;
        public static final int next = 2131886255;
        public static final int onboarding_one_description = 2131886264;
        public static final int onboarding_one_title = 2131886265;
        public static final int onboarding_three_description = 2131886266;
        public static final int onboarding_three_title = 2131886267;
        public static final int onboarding_two_description = 2131886268;
        public static final int onboarding_two_title = 2131886269;
        public static final int previous = 2131886275;
        public static final int project_id = 2131886276;
        public static final int rating_dialog_experience = 2131886277;
        public static final int rating_dialog_maybe_later = 2131886278;
        public static final int rating_dialog_never = 2131886279;
        public static final int rewarded_ad_unit_id = 2131886281;
        public static final int second_fragment_label = 2131886290;
        public static final int tap_to_paste_link = 2131886292;
        public static final int title_activity_main2 = 2131886296;
        public static final int title_settings = 2131886297;
        public static final int title_sounds = 2131886298;
        public static final int title_videos = 2131886299;

        private string() {}
    }

    public static final class style {
        public static final int SplashScreen = 2131951975;
        public static final int Theme_TiktokDownloader = 2131952191;
        public static final int Theme_TiktokDownloader_AppBarOverlay = 2131952192;
        public static final int Theme_TiktokDownloader_NoActionBar = 2131952193;
        public static final int Theme_TiktokDownloader_PopupOverlay = 2131952194;

        private style() {}
    }
}
