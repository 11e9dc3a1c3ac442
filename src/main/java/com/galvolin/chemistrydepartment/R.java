package com.galvolin.chemistrydepartment;

public final class R {
    private R() {}

    public static final class array {
        public static int conversion_types = 2130903040;
        public static int department_years = 2130903041;

        private array() {}
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int background = 2131099678;
        public static int cardBlueBackground = 2131099697;
        public static int dark_blue = 2131099713;
        public static int dark_gray = 2131099714;
        public static int lightBlue = 2131099763;
        public static int light_blue = 2131099764;
        public static int light_gray = 2131099765;
        public static int medium_gray = 2131100365;
        public static int primary = 2131100423;
        public static int primaryBlue = 2131100424;
        public static int primary_blue = 2131100425;
        public static int primary_dark = 2131100426;
        public static int red = 2131100435;
        public static int secondaryBlue = 2131100438;
        public static int textBlueSecondary = 2131100449;
        public static int text_secondary = 2131100450;
        public static int white = 2131100453;

        private color() {}
    }

    public static final class dimen {
        public static int dot_size = 2131165330;

        private dimen() {}
    }

    public static final class drawable {
        public static int add = 2131230840;
        public static int adminicon = 2131230841;
        public static int baseline_notifications_24 = 2131230844;
        public static int baseline_search_24 = 2131230845;
        public static int book_item_bg = 2131230846;
        public static int bookicon = 2131230847;
        public static int button_background = 2131230856;
        public static int button_primary = 2131230857;
        public static int card_gradient_blue = 2131230858;
        public static int card_gradient_green = 2131230859;
        public static int card_gradient_orange = 2131230860;
        public static int card_gradient_purple = 2131230861;
        public static int category_badge = 2131230862;
        public static int category_bg = 2131230863;
        public static int dot_indicator = 2131230888;
        public static int edittext_background = 2131230889;
        public static int feed = 2131230890;
        public static int forum = 2131230891;
        public static int group = 2131230894;
        public static int header_gradient = 2131230895;
        public static int highlight_1 = 2131230896;
        public static int highlight_2 = 2131230897;
        public static int highlight_3 = 2131230898;
        public static int ic_add = 2131230899;
        public static int ic_arrow_back = 2131230900;
        public static int ic_book_list = 2131230902;
        public static int ic_broken_image = 2131230903;
        public static int ic_delete = 2131230912;
        public static int ic_edit = 2131230913;
        public static int ic_home = 2131230914;
        public static int ic_image_placeholder = 2131230915;
        public static int ic_launcher_background = 2131230917;
        public static int ic_launcher_foreground = 2131230918;
        public static int ic_notification_indicator = 2131230926;
        public static int ic_pin = 2131230927;
        public static int ic_pinned = 2131230928;
        public static int ic_save = 2131230929;
        public static int ic_settings = 2131230931;
        public static int ic_share = 2131230932;
        public static int notes = 2131230993;
        public static int onboarding1 = 2131231007;
        public static int onboarding2 = 2131231008;
        public static int onboarding3 = 2131231009;
        public static int quiz = 2131231010;
        public static int schedule = 2131231011;
        public static int school = 2131231012;
        public static int searchdata = 2131231013;
        public static int send = 2131231014;
        public static int spinner_background = 2131231015;
        public static int tab = 2131231016;
        public static int tab_selector = 2131231017;
        public static int testtube = 2131231019;

        private drawable() {}
    }

    public static final class id {
        public static int action_delete = 2131296317;
        public static int action_edit = 2131296319;
        public static int action_save = 2131296326;
        public static int action_search = 2131296327;
        public static int action_share = 2131296328;
        public static int admin = 2131296335;
        public static int bottomSection = 2131296361;
        public static int bottom_navigation = 2131296362;
        public static int btnBack = 2131296372;
        public static int btnDelete = 2131296373;
        public static int btnEdit = 2131296374;
        public static int btnLogin = 2131296375;
        public static int btnLogout = 2131296376;
        public static int btnPostNotice = 2131296377;
        public static int btnSaveProfile = 2131296378;
        public static int btnSend = 2131296379;
        public static int buttonNext = 2131296380;
        public static int cardBookList = 2131296385;
        public static int cardGroupChat = 2131296386;
        public static int cardNotes = 2131296387;
        public static int cardQuiz = 2131296388;
        public static int cardRoutine = 2131296389;
        public static int cardTools = 2131296390;
        public static int cardView = 2131296391;
        public static int category_spinner = 2131296393;
        public static int category_text_view = 2131296394;
        public static int content_edit_text = 2131296419;
        public static int content_text_view = 2131296420;
        public static int conversionSpinner = 2131296423;
        public static int date_text_view = 2131296434;
        public static int delete_button = 2131296439;
        public static int edit_button = 2131296469;
        public static int empty_state = 2131296474;
        public static int etAuthor = 2131296480;
        public static int etContent = 2131296481;
        public static int etDescription = 2131296482;
        public static int etEmail = 2131296483;
        public static int etImageUrl = 2131296484;
        public static int etMessage = 2131296485;
        public static int etName = 2131296486;
        public static int etPassword = 2131296487;
        public static int etSearch = 2131296488;
        public static int etTitle = 2131296489;
        public static int fabAddNotice = 2131296493;
        public static int fab_add_note = 2131296494;
        public static int fragment_container = 2131296509;
        public static int highlightImage = 2131296525;
        public static int highlightsTabLayout = 2131296526;
        public static int highlightsViewPager = 2131296527;
        public static int imageOnboarding = 2131296540;
        public static int input1 = 2131296545;
        public static int input1Label = 2131296546;
        public static int input2 = 2131296547;
        public static int input2Label = 2131296548;
        public static int input3 = 2131296549;
        public static int input3Label = 2131296550;
        public static int inputContainer = 2131296551;
        public static int ivFullScreen = 2131296557;
        public static int ivImage = 2131296558;
        public static int layoutDots = 2131296563;
        public static int layoutMessageInput = 2131296564;
        public static int layoutTimeSlots = 2131296565;
        public static int nav_add = 2131296635;
        public static int nav_feed = 2131296636;
        public static int nav_home = 2131296637;
        public static int nav_search = 2131296638;
        public static int nav_settings = 2131296639;
        public static int note_card = 2131296655;
        public static int note_category = 2131296656;
        public static int note_content = 2131296657;
        public static int note_date = 2131296658;
        public static int note_title = 2131296659;
        public static int notes_recycler_view = 2131296660;
        public static int noticeIndicator = 2131296661;
        public static int pin_button = 2131296697;
        public static int progressBar = 2131296702;
        public static int recyclerView = 2131296708;
        public static int resultTitle = 2131296710;
        public static int resultValue = 2131296711;
        public static int spinnerDepartmentYear = 2131296759;
        public static int swipeRefreshLayout = 2131296781;
        public static int tabLayout = 2131296782;
        public static int tabText = 2131296784;
        public static int textDescription = 2131296800;
        public static int textTitle = 2131296805;
        public static int title_edit_text = 2131296819;
        public static int title_text_view = 2131296821;
        public static int toolbar = 2131296823;
        public static int tvAuthor = 2131296838;
        public static int tvCategory = 2131296839;
        public static int tvContent = 2131296840;
        public static int tvDate = 2131296841;
        public static int tvDay = 2131296842;
        public static int tvDepartmentYear = 2131296843;
        public static int tvDescription = 2131296844;
        public static int tvEmail = 2131296845;
        public static int tvEmpty = 2131296846;
        public static int tvMessage = 2131296847;
        public static int tvName = 2131296848;
        public static int tvOffice = 2131296849;
        public static int tvPhone = 2131296850;
        public static int tvRole = 2131296851;
        public static int tvRoom = 2131296852;
        public static int tvSender = 2131296853;
        public static int tvSubject = 2131296854;
        public static int tvTeacher = 2131296855;
        public static int tvTime = 2131296856;
        public static int tvTimestamp = 2131296857;
        public static int tvTitle = 2131296858;
        public static int viewPager = 2131296866;
        public static int viewPagerOnboarding = 2131296867;

        private id() {}
    }

    public static final class layout {
        public static int activity_add_edit_note = 2131492892;
        public static int activity_book_list = 2131492893;
        public static int activity_book_reader = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_note_detail = 2131492897;
        public static int activity_notes = 2131492898;
        public static int activity_onboarding = 2131492899;
        public static int activity_profile_setup = 2131492900;
        public static int activity_teacher_dashboard = 2131492901;
        public static int activity_tools = 2131492902;
        public static int dialog_add_notice = 2131492921;
        public static int dialog_edit_notice = 2131492922;
        public static int fragment_chat = 2131492923;
        public static int fragment_database = 2131492924;
        public static int fragment_home = 2131492925;
        public static int fragment_notices = 2131492926;
        public static int fragment_post_notice = 2131492927;
        public static int fragment_routine = 2131492928;
        public static int fragment_year_routine = 2131492929;
        public static int full_screen_image_activity = 2131492930;
        public static int item_book = 2131492933;
        public static int item_database = 2131492934;
        public static int item_highlight = 2131492935;
        public static int item_message = 2131492936;
        public static int item_notice = 2131492937;
        public static int item_onboarding = 2131492938;
        public static int item_routine = 2131492939;
        public static int item_teacher_notice = 2131492940;
        public static int item_time_slot = 2131492941;
        public static int note_item = 2131492993;
        public static int notice_details_activity = 2131492994;
        public static int notice_item_layout = 2131492995;
        public static int notice_list_activity = 2131492996;
        public static int tab_notice_indicator = 2131493007;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;
        public static int menu_add_edit_note = 2131623937;
        public static int menu_note_detail = 2131623938;
        public static int notes_menu = 2131623939;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int gcm_defaultSenderId = 2131886155;
        public static int google_api_key = 2131886156;
        public static int google_app_id = 2131886157;
        public static int google_crash_reporting_api_key = 2131886158;
        public static int google_storage_bucket = 2131886159;
        public static int inorganic_chemistry_content = 2131886162;
        public static int no_data = 2131886264;
        public static int no_results = 2131886265;
        public static int organic_chemistry_content = 2131886266;
        public static int physical_chemistry_content = 2131886272;
        public static int project_id = 2131886273;
        public static int search_hint = 2131886274;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_ChemistryDepartment = 2131951705;
        public static int Theme_ChemistryDepartment = 2131952162;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {}
    }
}
