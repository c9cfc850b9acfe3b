package gg.alrevio.freesymbols;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {}

        public static int accent = 0x7f050019;
        public static int almost_black = 0x7f05001c;
        public static int black = 0x7f050023;
        public static int blacky = 0x7f050024;
        public static int brand_rose = 0x7f050025;
        public static int discord_blue = 0x7f05006d;
        public static int light_blue = 0x7f050074;
        public static int light_grey = 0x7f050075;
        public static int main_accent = 0x7f050226;
        public static int menu_symbols_bg = 0x7f0502cb;
        public static int menu_symbols_icons = 0x7f0502cc;
        public static int middle_grey = 0x7f0502cd;
        public static int red = 0x7f05030f;
        public static int stylish_text_btn_bg = 0x7f050316;
        public static int teal_200 = 0x7f05031d;
        public static int white = 0x7f050320;
    }

    public static final class dimen {
        private dimen() {}

        public static int app_bar_height = 0x7f060051;
        public static int create_btn_icon_size = 0x7f060060;
        public static int create_btn_text_size = 0x7f060061;
        public static int fab_margin = 0x7f060095;
        public static int footer_icon_size = 0x7f060099;
        public static int footer_text = 0x7f06009a;
        public static int footer_text_medium = 0x7f06009b;
        public static int footer_text_small = 0x7f06009c;
        public static int menu_symbols_wh = 0x7f06024a;
        public static int nick_btn_text_size = 0x7f060310;
        public static int primary_big_text_size = 0x7f060320;
        public static int primary_big_title = 0x7f060321;
        public static int primary_icon_size = 0x7f060322;
        public static int primary_subtitle = 0x7f060323;
        public static int primary_text_size = 0x7f060324;
        public static int primary_title = 0x7f060325;
        public static int text_margin = 0x7f06032d;
        public static int vip_op_margin = 0x7f060336;
        public static int vip_right_padding = 0x7f060337;
    }

    public static final class drawable {
        private drawable() {}

        public static int add_circle = 0x7f070078;
        public static int angry = 0x7f07007b;
        public static int app = 0x7f07007c;
        public static int arrow = 0x7f07007d;
        public static int atom = 0x7f07007e;
        public static int avaliable = 0x7f07007f;
        public static int background = 0x7f070082;
        public static int chat = 0x7f07008b;
        public static int chess = 0x7f07008c;
        public static int clear = 0x7f07008d;
        public static int copy = 0x7f0700a3;
        public static int copy_nick = 0x7f0700a4;
        public static int create_bg = 0x7f0700a5;
        public static int crown = 0x7f0700a6;
        public static int details = 0x7f0700ac;
        public static int diamonds = 0x7f0700ad;
        public static int discgroup = 0x7f0700ae;
        public static int enter = 0x7f0700af;
        public static int flower = 0x7f0700b0;
        public static int generator = 0x7f0700b1;
        public static int generator_bg = 0x7f0700b2;
        public static int geometry = 0x7f0700b3;
        public static int good = 0x7f0700b4;
        public static int gun = 0x7f0700b7;
        public static int heart = 0x7f0700b8;
        public static int hearts = 0x7f0700b9;
        public static int help = 0x7f0700ba;
        public static int ic_firebase_notification = 0x7f0700c4;
        public static int ic_launcher_background = 0x7f0700c6;
        public static int ic_launcher_foreground = 0x7f0700c7;
        public static int ic_splash = 0x7f0700d0;
        public static int alrevio_logo = 0x7f0700dd;
        public static int math = 0x7f0700e8;
        public static int music = 0x7f07010e;
        public static int nick_rev_bg = 0x7f070110;
        public static int no_ads = 0x7f070111;
        public static int numbers = 0x7f07011f;
        public static int onboarding_symbols = 0x7f070120;
        public static int ornament = 0x7f070121;
        public static int planet = 0x7f070122;
        public static int profile = 0x7f070123;
        public static int progress_bar = 0x7f070124;
        public static int rabbit = 0x7f070125;
        public static int red_circle = 0x7f070126;
        public static int sad_face = 0x7f070127;
        public static int save = 0x7f070128;
        public static int saved = 0x7f070129;
        public static int skull = 0x7f07012a;
        public static int splitter = 0x7f07012b;
        public static int star = 0x7f07012c;
        public static int stars = 0x7f07012d;
        public static int swipe = 0x7f07012e;
        public static int symbols_bg = 0x7f07012f;
        public static int symbols_header_new = 0x7f070130;
        public static int symbols_header_offer = 0x7f070131;
        public static int symbols_header_vip = 0x7f070132;
        public static int tag = 0x7f070133;
        public static int target = 0x7f070134;
        public static int text = 0x7f070136;
        public static int texture = 0x7f070137;
        public static int thanks = 0x7f070138;
        public static int touch = 0x7f07013b;
        public static int trend = 0x7f07013c;
        public static int trophy_version = 0x7f07013d;
        public static int user = 0x7f07013e;
        public static int vip_badge_details = 0x7f07013f;
        public static int vip_badge_orange = 0x7f070140;
        public static int vip_features_btn_bg = 0x7f070141;
        public static int vip_features_more_bg = 0x7f070142;
        public static int wind = 0x7f070143;
        public static int x = 0x7f070144;
    }

    public static final class id {
        private id() {}

        public static int action_about = 0x7f080033;
        public static int action_fab = 0x7f08003e;
        public static int action_howtouse = 0x7f08003f;
        public static int action_masapps = 0x7f080041;
        public static int action_privacidad = 0x7f080047;
        public static int action_share = 0x7f080048;
        public static int app_bar = 0x7f080058;
        public static int btnNick = 0x7f080071;
        public static int btn_close = 0x7f080072;
        public static int btn_continue_to_buy_sub = 0x7f080073;
        public static int btn_continue_to_main = 0x7f080074;
        public static int btn_copy_name = 0x7f080075;
        public static int btn_delete_name = 0x7f080076;
        public static int btn_ob_empezar = 0x7f080077;
        public static int btn_save_name = 0x7f080078;
        public static int btn_to_community_chat = 0x7f080079;
        public static int btnlinkdiamonds = 0x7f08007a;
        public static int btnlinkdiscord = 0x7f08007b;
        public static int btnlinkfreenicks = 0x7f08007c;
        public static int btnlinkfreepvp = 0x7f08007d;
        public static int btnlinkfreesensis = 0x7f08007e;
        public static int buttonEspacio = 0x7f08007f;
        public static int buttonFollowMeFooter = 0x7f080080;
        public static int buttonGenerate = 0x7f080081;
        public static int button_random_list_names = 0x7f080083;
        public static int container_ob_tit_btn = 0x7f08009e;
        public static int diamondanimationView = 0x7f0800b9;
        public static int drawableCategorySelected = 0x7f0800c9;
        public static int editTextNombreElegido = 0x7f0800d0;
        public static int header_img = 0x7f0800f6;
        public static int imgButtonCategory = 0x7f080105;
        public static int includecontentScrolling = 0x7f080107;
        public static int inner_content_container = 0x7f08010b;
        public static int item_icon_container = 0x7f080110;
        public static int item_icon_img = 0x7f080111;
        public static int name_selected = 0x7f08015d;
        public static int nav_premium = 0x7f08015e;
        public static int notification_body = 0x7f08016f;
        public static int notification_title = 0x7f080172;
        public static int onboarding_progbar = 0x7f080176;
        public static int progress_bar_indeterminate = 0x7f080198;
        public static int recyclerNombresBotones = 0x7f08019e;
        public static int recyclerNombresBotonesFavoritos = 0x7f08019f;
        public static int recyclerViewCategorys = 0x7f0801a0;
        public static int redCircleNotification = 0x7f0801a1;
        public static int saved_info_nadaguardado = 0x7f0801ae;
        public static int textViewCategoryName = 0x7f080201;
        public static int text_view_footer_vip_feature = 0x7f080205;
        public static int toolbar = 0x7f080211;
        public static int toolbar_layout = 0x7f080212;
        public static int txtempezar = 0x7f08021e;
        public static int youtubeanimationView = 0x7f080237;
    }

    public static final class integer {
        private integer() {}

        public static int miliseconds_vibrate_favorite = 0x7f09002f;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 0x7f0b001c;
        public static int activity_already_vip = 0x7f0b001d;
        public static int activity_how_to_use = 0x7f0b001e;
        public static int activity_more_resources = 0x7f0b001f;
        public static int activity_nick_rev = 0x7f0b0020;
        public static int activity_onboarding = 0x7f0b0021;
        public static int activity_saved = 0x7f0b0022;
        public static int activity_scrolling = 0x7f0b0023;
        public static int activity_splash = 0x7f0b0024;
        public static int activity_vip_features = 0x7f0b0025;
        public static int content_scrolling = 0x7f0b0029;
        public static int custom_progress_bar = 0x7f0b002b;
        public static int footer = 0x7f0b003b;
        public static int item_btn_category = 0x7f0b003e;
        public static int item_icon_category = 0x7f0b003f;
        public static int item_nombre = 0x7f0b0040;
        public static int notification_large = 0x7f0b0076;
        public static int notification_small = 0x7f0b0077;
        public static int saved_footer = 0x7f0b007c;
        public static int saved_header = 0x7f0b007d;
    }

    public static final class menu {
        private menu() {}

        public static int menu_scrolling = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;
    }

    public static final class raw {
        private raw() {}

        public static int gift = 0x7f100003;
        public static int video = 0x7f100004;
    }

    public static final class string {
        private string() {}

        public static int about_app_name = 0x7f11001b;
        public static int about_app_version = 0x7f11001c;
        public static int about_app_version_number = 0x7f11001d;
        public static int about_subtitle = 0x7f11001e;
        public static int adUnitId_production = 0x7f11001f;
        public static int adUnitId_reward_production = 0x7f110020;
        public static int adUnitId_testing_bonificado = 0x7f110021;
        public static int already_vip_subtitle = 0x7f110022;
        public static int already_vip_title = 0x7f110023;
        public static int app_name = 0x7f110025;
        public static int btn_add_space = 0x7f11002d;
        public static int btn_to_letters = 0x7f11002e;
        public static int btn_to_symbols = 0x7f11002f;
        public static int cat_name_arrows = 0x7f110037;
        public static int cat_name_chess = 0x7f110038;
        public static int cat_name_cross = 0x7f110039;
        public static int cat_name_flowers = 0x7f11003a;
        public static int cat_name_geometry = 0x7f11003b;
        public static int cat_name_guns = 0x7f11003c;
        public static int cat_name_hearts = 0x7f11003d;
        public static int cat_name_math = 0x7f11003e;
        public static int cat_name_music = 0x7f11003f;
        public static int cat_name_nature = 0x7f110040;
        public static int cat_name_numbers = 0x7f110041;
        public static int cat_name_ornaments = 0x7f110042;
        public static int cat_name_smilies = 0x7f110043;
        public static int cat_name_stars = 0x7f110044;
        public static int cat_name_tags = 0x7f110045;
        public static int cat_name_trending = 0x7f110046;
        public static int cat_name_world = 0x7f110047;
        public static int codebehind_id_favoritos_saved = 0x7f11004c;
        public static int companion_app_btn_yes = 0x7f11005f;
        public static int companion_app_desc = 0x7f110060;
        public static int companion_app_title = 0x7f110061;
        public static int companion_app_url = 0x7f110062;
        public static int default_web_client_id = 0x7f110064;
        public static int dots_menu_about = 0x7f110065;
        public static int dots_menu_calificar = 0x7f110066;
        public static int dots_menu_compartir = 0x7f110067;
        public static int dots_menu_how = 0x7f110068;
        public static int dots_menu_mas_apps = 0x7f110069;
        public static int dots_menu_privacidad = 0x7f11006a;
        public static int fcm_toast_permission_activated = 0x7f110074;
        public static int fcm_toast_permission_cancelado = 0x7f110075;
        public static int filename_allcategorys = 0x7f110076;
        public static int filename_letters = 0x7f110077;
        public static int filename_listrandomnames = 0x7f110078;
        public static int filename_nombres = 0x7f110079;
        public static int footer_by = 0x7f11007a;
        public static int footer_follow_me = 0x7f11007b;
        public static int footer_with = 0x7f11007c;
        public static int gcm_defaultSenderId = 0x7f11007d;
        public static int google_api_key = 0x7f11007e;
        public static int google_app_id = 0x7f11007f;
        public static int google_crash_reporting_api_key = 0x7f110080;
        public static int google_storage_bucket = 0x7f110081;
        public static int how_p1 = 0x7f110083;
        public static int how_p2 = 0x7f110084;
        public static int how_p3 = 0x7f110085;
        public static int how_p4 = 0x7f110086;
        public static int how_title = 0x7f110087;
        public static int link_chat_yt_live = 0x7f11008a;
        public static int link_footer_and_about = 0x7f11008b;
        public static int link_more = 0x7f11008c;
        public static int link_privacy = 0x7f11008d;
        public static int link_rate = 0x7f11008e;
        public static int main_app_title = 0x7f11009f;
        public static int main_default_name = 0x7f1100a0;
        public static int main_subtitule = 0x7f1100a1;
        public static int main_your_name = 0x7f1100a2;
        public static int morer_btn_chat = 0x7f1100b9;
        public static int morer_btn_diamonds = 0x7f1100ba;
        public static int morer_btn_discord = 0x7f1100bb;
        public static int morer_btn_nicks = 0x7f1100bc;
        public static int morer_btn_pvp = 0x7f1100bd;
        public static int morer_btn_regedit = 0x7f1100be;
        public static int morer_btn_sensis = 0x7f1100bf;
        public static int morer_link_diamonds = 0x7f1100c0;
        public static int morer_link_discord = 0x7f1100c1;
        public static int morer_link_freepvp = 0x7f1100c2;
        public static int morer_link_nicks = 0x7f1100c3;
        public static int morer_link_regedit = 0x7f1100c4;
        public static int morer_link_sensis = 0x7f1100c5;
        public static int morer_pre_title = 0x7f1100c6;
        public static int morer_title = 0x7f1100c7;
        public static int name_letters = 0x7f110106;
        public static int nick_rev_copy = 0x7f11010a;
        public static int nick_rev_delete = 0x7f11010b;
        public static int nick_rev_save = 0x7f11010c;
        public static int no_internet_connection = 0x7f11010d;
        public static int onboarding_btn = 0x7f110118;
        public static int onboarding_title = 0x7f110119;
        public static int project_id = 0x7f11011f;
        public static int rate_pop_up_desc_reopen = 0x7f110120;
        public static int rate_pop_up_rate_button = 0x7f110121;
        public static int rate_pop_up_title_reopen = 0x7f110122;
        public static int ruleta_toast_ad_null_not_working = 0x7f110123;
        public static int ruleta_webview_link = 0x7f110124;
        public static int saved_empty = 0x7f11012c;
        public static int saved_footer_t1 = 0x7f11012d;
        public static int saved_footer_t2 = 0x7f11012e;
        public static int saved_title = 0x7f11012f;
        public static int server_not_responding = 0x7f110134;
        public static int share_text = 0x7f110135;
        public static int share_with = 0x7f110136;
        public static int title_activity_already_vip = 0x7f11013a;
        public static int toast_already_fav = 0x7f11013b;
        public static int toast_copied = 0x7f11013c;
        public static int toast_created = 0x7f11013d;
        public static int toast_deleted_fav = 0x7f11013e;
        public static int toast_didnt_exist = 0x7f11013f;
        public static int toast_sent_fav = 0x7f110140;
        public static int vip_offer_basic = 0x7f110141;
        public static int vip_offer_close = 0x7f110142;
        public static int vip_offer_continue = 0x7f110143;
        public static int vip_offer_more_life = 0x7f110144;
        public static int vip_offer_more_subs = 0x7f110145;
        public static int vip_offer_more_thanks = 0x7f110146;
        public static int vip_offer_op1 = 0x7f110147;
        public static int vip_offer_op2 = 0x7f110148;
        public static int vip_offer_op3 = 0x7f110149;
        public static int vip_offer_op4 = 0x7f11014a;
        public static int vip_offer_privacy_text = 0x7f11014b;
        public static int vip_offer_pro = 0x7f11014c;
        public static int vip_offer_subtitle = 0x7f11014d;
        public static int vip_offer_title = 0x7f11014e;
        public static int youtube_dialog_btn_yes = 0x7f110150;
        public static int youtube_dialog_message = 0x7f110151;
        public static int youtube_dialog_title = 0x7f110152;
    }

    public static final class style {
        private style() {}

        public static int AppBarOverlay = 0x7f12000b;
        public static int NoActionBar = 0x7f12013e;
        public static int PopupOverlay = 0x7f12014d;
        public static int Theme_MyApplication = 0x7f12027c;
        public static int Theme_MyApplication_AppBarOverlay = 0x7f12027d;
        public static int Theme_MyApplication_NoActionBar = 0x7f12027e;
        public static int Theme_MyApplication_PopupOverlay = 0x7f12027f;
        public static int Theme_MyApplication_YesActionBar = 0x7f120280;
        public static int Theme_Splash = 0x7f120281;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140002;
    }
}
