/*
 * Defines named int identifiers for user-interface elements and layout options, one public static
 * final int per name, which Android code can pass to lookups such as findViewById to reach a
 * particular element. The class holds no mutable state and no behaviour, so the only use is
 * reading a field by name. Each value is a compile-time constant, so Java copies it into any class
 * that reads it when that class is compiled; such a class keeps the old number until it is
 * recompiled. The same property lets any of these fields serve as a case label in a switch
 * statement.
 */
package com.talroren.lbwealth;

/**
 * Declared final and given only static members, so it cannot be subclassed and every use goes
 * through the class name, as in R$id.lbw_title; nothing here ever needs an object.
 */
public final class R$id {

    /**
     * The values are positive ints well under Integer.MAX_VALUE of 2147483647; the first field,
     * ImgLideyingTop, holds 2131296260 and the last, wrap_reverse, holds 2131299583. They are not
     * contiguous: MULTI is 2131296262, so 2131296261 has no name in this class. Walking a numeric
     * range between two fields would therefore meet numbers that match no field here.
     */
    public static final int ImgLideyingTop = 2131296260;
    public static final int MULTI = 2131296262;
    public static final int SINGLE = 2131296264;
    /**
     * From action0 at 2131296268 through action_mode_close_button at 2131296284 the values rise by
     * exactly one per line. The next field, action_text, jumps to 2131296286, leaving 2131296285
     * without a name in this class.
     */
    public static final int action0 = 2131296268;
    public static final int action_bar = 2131296269;
    public static final int action_bar_activity_content = 2131296270;
    public static final int action_bar_container = 2131296271;
    public static final int action_bar_root = 2131296272;
    public static final int action_bar_spinner = 2131296273;
    public static final int action_bar_subtitle = 2131296274;
    public static final int action_bar_title = 2131296275;
    public static final int action_container = 2131296276;
    public static final int action_context_bar = 2131296277;
    public static final int action_divider = 2131296278;
    public static final int action_image = 2131296279;
    public static final int action_menu_divider = 2131296280;
    public static final int action_menu_presenter = 2131296281;
    public static final int action_mode_bar = 2131296282;
    public static final int action_mode_bar_stub = 2131296283;
    public static final int action_mode_close_button = 2131296284;
    public static final int action_text = 2131296286;
    /**
     * The actionbar_ names are a separate set from the action_bar_ names above, and they differ
     * only by one underscore. For example, actionbar_back is 2131296290, while action_bar is
     * 2131296269. Picking the wrong spelling compiles without complaint and returns a different
     * number.
     */
    public static final int actionbar_back = 2131296290;
    public static final int actionbar_center_text = 2131296294;
    public static final int actionbar_layout_right = 2131296297;
    public static final int actionbar_right_img = 2131296301;
    public static final int actionbar_right_img1 = 2131296302;
    public static final int actionbar_right_text = 2131296303;
    public static final int actions = 2131296308;
    public static final int activity_chooser_view_content = 2131296309;
    public static final int add = 2131296312;
    public static final int alertTitle = 2131296323;
    public static final int always = 2131296325;
    public static final int async = 2131296340;
    public static final int auto = 2131296341;
    public static final int background_img = 2131296343;
    public static final int banner_indicator_container = 2131296361;
    public static final int baseline = 2131296367;
    public static final int beginning = 2131296368;
    public static final int blocking = 2131296371;
    public static final int bottom = 2131296375;
    public static final int bottom_right = 2131296380;
    public static final int btnBg = 2131296390;
    public static final int btnCal = 2131296392;
    public static final int btnCancle = 2131296394;
    public static final int btnLable = 2131296397;
    public static final int btnOk = 2131296401;
    public static final int btnTab = 2131296406;
    /**
     * btn_cancel (2131296416) and btn_cancle on the next line (2131296418) are two distinct
     * identifiers. An element tagged with one is not found by a lookup that uses the other, so the
     * spelling must match the one actually used on the element.
     */
    public static final int btn_cancel = 2131296416;
    public static final int btn_cancle = 2131296418;
    public static final int btn_commit = 2131296423;
    public static final int btn_next = 2131296443;
    public static final int buttonPanel = 2131296468;
    public static final int buyMin = 2131296491;
    public static final int buyStatus = 2131296508;
    public static final int camera = 2131296511;
    public static final int cancel_action = 2131296513;
    public static final int center = 2131296518;
    public static final int check = 2131296550;
    public static final int checkbox = 2131296552;
    public static final int chronometer = 2131296559;
    public static final int circular_bubble = 2131296560;
    public static final int collapseActionView = 2131296566;
    public static final int column = 2131296568;
    public static final int column_reverse = 2131296569;
    public static final int container = 2131296576;
    public static final int content = 2131296577;
    public static final int contentPanel = 2131296579;
    public static final int coordinator = 2131296582;
    public static final int custom = 2131296599;
    public static final int customPanel = 2131296600;
    public static final int dataBinding = 2131296607;
    public static final int decor_content_parent = 2131296610;
    public static final int default_activity_button = 2131296612;
    public static final int desc = 2131296613;
    public static final int design_bottom_sheet = 2131296616;
    public static final int design_menu_item_action_area = 2131296617;
    public static final int design_menu_item_action_area_stub = 2131296618;
    public static final int design_menu_item_text = 2131296619;
    public static final int design_navigation_view = 2131296620;
    public static final int dialogContent = 2131296624;
    public static final int dialog_bottom = 2131296625;
    public static final int dialog_center = 2131296626;
    public static final int dialog_top = 2131296630;
    public static final int disableHome = 2131296634;
    public static final int divider = 2131296640;
    public static final int edit = 2131296655;
    public static final int edit_query = 2131296657;
    public static final int empty_img = 2131296670;
    public static final int empty_txt = 2131296671;
    public static final int empty_txt_bottom = 2131296672;
    public static final int end = 2131296673;
    public static final int end_padder = 2131296674;
    public static final int ex_header = 2131296701;
    public static final int expand = 2131296703;
    public static final int expand_activities_button = 2131296704;
    public static final int expanded_menu = 2131296707;
    public static final int eyesIcon = 2131296709;
    public static final int fill = 2131296714;
    public static final int filled = 2131296717;
    public static final int first_image = 2131296720;
    public static final int fiv = 2131296721;
    public static final int fixed = 2131296722;
    public static final int fixedTabIndicator = 2131296723;
    public static final int fl_content = 2131296727;
    public static final int flex_end = 2131296742;
    public static final int flex_start = 2131296743;
    public static final int flow = 2131296747;
    public static final int folder_list = 2131296752;
    public static final int forever = 2131296756;
    public static final int fundRate = 2131296772;
    public static final int ghost_view = 2131296809;
    public static final int gone = 2131296811;
    public static final int group_divider = 2131296833;
    public static final int head_view = 2131296839;
    public static final int home = 2131296842;
    public static final int homeAsUp = 2131296843;
    public static final int hsRate = 2131296857;
    public static final int icon = 2131296867;
    public static final int icon_group = 2131296870;
    /**
     * id_ll_ok, id_ll_root and id_titleBar hold three consecutive values, 2131296871 to
     * 2131296873. The "id_" text is part of each field's name, so it must be written out in full
     * when referring to them.
     */
    public static final int id_ll_ok = 2131296871;
    public static final int id_ll_root = 2131296872;
    public static final int id_titleBar = 2131296873;
    public static final int ifRoom = 2131296874;
    public static final int image = 2131296875;
    public static final int imageView1 = 2131296879;
    public static final int image_num = 2131296887;
    public static final int img_close = 2131296948;
    public static final int img_icon = 2131296979;
    public static final int img_logo = 2131296987;
    public static final int img_nodata = 2131296995;
    public static final int indicator_arrow = 2131297141;
    public static final int indicator_container = 2131297142;
    public static final int info = 2131297143;
    public static final int invisible = 2131297154;
    public static final int isb_progress = 2131297158;
    public static final int italic = 2131297159;
    public static final int itemLable = 2131297166;
    public static final int itemValue = 2131297182;
    public static final int item_touch_helper_previous_elevation = 2131297188;
    public static final int ivFold = 2131297204;
    public static final int ivLeft = 2131297207;
    public static final int iv_arrow = 2131297210;
    public static final int iv_back = 2131297211;
    public static final int iv_del = 2131297217;
    public static final int iv_loading = 2131297235;
    public static final int iv_net_error = 2131297240;
    public static final int iv_picture = 2131297242;
    public static final int iv_play = 2131297243;
    public static final int iv_right = 2131297249;
    public static final int labeled = 2131297278;
    public static final int largeLabel = 2131297282;
    public static final int lay_no_data_img = 2131297283;
    public static final int lay_nodata = 2131297284;
    public static final int lay_nodata2 = 2131297285;
    public static final int layoutRight = 2131297317;
    public static final int layoutView = 2131297323;
    public static final int layout_cancel = 2131297356;
    /**
     * From lbw_alert_content at 2131297588 down to lbw_view_expand at 2131297728, the 141 lbw_
     * fields rise by exactly one per line. Within this run, alphabetical order and numeric order
     * agree. For example, lbw_title is 2131297696, which is 108 above lbw_alert_content, matching
     * its position 108 lines further down.
     */
    public static final int lbw_alert_content = 2131297588;
    public static final int lbw_amount = 2131297589;
    public static final int lbw_amount_unit = 2131297590;
    public static final int lbw_appointment = 2131297591;
    public static final int lbw_area = 2131297592;
    public static final int lbw_back = 2131297593;
    public static final int lbw_back_right = 2131297594;
    public static final int lbw_benchmark = 2131297595;
    public static final int lbw_bg_img = 2131297596;
    public static final int lbw_bottom_bar = 2131297597;
    public static final int lbw_bottom_content = 2131297598;
    public static final int lbw_bottom_layout = 2131297599;
    public static final int lbw_bottom_tool = 2131297600;
    public static final int lbw_condition = 2131297601;
    public static final int lbw_count = 2131297602;
    public static final int lbw_description = 2131297603;
    public static final int lbw_duration = 2131297604;
    public static final int lbw_duration_unit = 2131297605;
    public static final int lbw_edit_value = 2131297606;
    public static final int lbw_edt_name = 2131297607;
    public static final int lbw_fund_layout = 2131297608;
    public static final int lbw_fund_name = 2131297609;
    public static final int lbw_heard_description = 2131297610;
    public static final int lbw_heard_description_title = 2131297611;
    public static final int lbw_hs_layout = 2131297612;
    public static final int lbw_img_cancel = 2131297613;
    public static final int lbw_img_empty = 2131297614;
    public static final int lbw_img_left = 2131297615;
    public static final int lbw_img_manager = 2131297616;
    public static final int lbw_img_result = 2131297617;
    public static final int lbw_img_right = 2131297618;
    public static final int lbw_layout = 2131297619;
    public static final int lbw_layout_appoint = 2131297620;
    public static final int lbw_layout_bottom = 2131297621;
    public static final int lbw_layout_content = 2131297622;
    public static final int lbw_layout_current_risk_level = 2131297623;
    public static final int lbw_layout_item = 2131297624;
    public static final int lbw_layout_left = 2131297625;
    public static final int lbw_layout_net = 2131297626;
    public static final int lbw_layout_notice = 2131297627;
    public static final int lbw_layout_performance = 2131297628;
    public static final int lbw_layout_progress = 2131297629;
    public static final int lbw_layout_right = 2131297630;
    public static final int lbw_layout_risk_des_and_progress = 2131297631;
    public static final int lbw_layout_rist_check = 2131297632;
    public static final int lbw_layout_top = 2131297633;
    public static final int lbw_layout_trend = 2131297634;
    public static final int lbw_layout_trend_title = 2131297635;
    /**
     * The five risk-level fields take their numbers in alphabetical order, not by level: high is
     * 2131297636, low 2131297637, middle 2131297638, middle_high 2131297639 and middle_low
     * 2131297640. A larger identifier therefore does not mean a higher level. Any mapping from
     * element to level has to be written out name by name rather than computed from the numbers.
     */
    public static final int lbw_level_high = 2131297636;
    public static final int lbw_level_low = 2131297637;
    public static final int lbw_level_middle = 2131297638;
    public static final int lbw_level_middle_high = 2131297639;
    public static final int lbw_level_middle_low = 2131297640;
    public static final int lbw_line_phone = 2131297641;
    public static final int lbw_list = 2131297642;
    public static final int lbw_list_heard = 2131297643;
    public static final int lbw_list_view = 2131297644;
    public static final int lbw_mark = 2131297645;
    public static final int lbw_notice = 2131297646;
    public static final int lbw_notice_gif = 2131297647;
    public static final int lbw_placement_item_title = 2131297648;
    public static final int lbw_placement_item_value = 2131297649;
    public static final int lbw_product_base_level = 2131297650;
    public static final int lbw_product_current_level = 2131297651;
    public static final int lbw_progress_bar = 2131297652;
    /**
     * The radio-button fields also follow alphabetical rather than ordinal order: fifth is
     * 2131297653, first 2131297654, fouth 2131297655, second 2131297656 and third 2131297657. The
     * one named first is not the smallest number. Code that walks the buttons in first-to-fifth
     * order must list the fields explicitly, not add an offset to one of them.
     */
    public static final int lbw_radio_btn_fifth = 2131297653;
    public static final int lbw_radio_btn_first = 2131297654;
    public static final int lbw_radio_btn_fouth = 2131297655;
    public static final int lbw_radio_btn_second = 2131297656;
    public static final int lbw_radio_btn_third = 2131297657;
    public static final int lbw_radio_detail = 2131297658;
    public static final int lbw_radio_file_about = 2131297659;
    public static final int lbw_radio_group = 2131297660;
    public static final int lbw_radio_indicator = 2131297661;
    public static final int lbw_radio_notice = 2131297662;
    public static final int lbw_radio_performance = 2131297663;
    public static final int lbw_rate_name = 2131297664;
    public static final int lbw_recheck = 2131297665;
    public static final int lbw_right_arrow = 2131297666;
    public static final int lbw_risk = 2131297667;
    public static final int lbw_risk_des = 2131297668;
    public static final int lbw_risk_notice = 2131297669;
    public static final int lbw_risk_notice_layout = 2131297670;
    public static final int lbw_scroll_view = 2131297671;
    public static final int lbw_self_choose = 2131297672;
    public static final int lbw_self_choose_layout = 2131297673;
    public static final int lbw_solid_item_benchmarks = 2131297674;
    public static final int lbw_solid_item_due = 2131297675;
    public static final int lbw_solid_item_due_unit = 2131297676;
    public static final int lbw_solid_item_left_layout = 2131297677;
    public static final int lbw_solid_item_purchase = 2131297678;
    public static final int lbw_solid_item_purchase_unit = 2131297679;
    public static final int lbw_solid_item_right = 2131297680;
    public static final int lbw_solid_item_right_layout = 2131297681;
    public static final int lbw_solid_item_tag = 2131297682;
    public static final int lbw_solid_item_title = 2131297683;
    public static final int lbw_solid_item_title_right = 2131297684;
    public static final int lbw_stock_item_prefer = 2131297685;
    public static final int lbw_stock_item_tag = 2131297686;
    public static final int lbw_stock_item_title = 2131297687;
    public static final int lbw_stock_item_unit = 2131297688;
    public static final int lbw_stock_item_year = 2131297689;
    public static final int lbw_stock_item_year_unit = 2131297690;
    public static final int lbw_term = 2131297691;
    public static final int lbw_term_unit_i = 2131297692;
    public static final int lbw_text_empty_content = 2131297693;
    public static final int lbw_text_empty_content_sub = 2131297694;
    public static final int lbw_text_icon = 2131297695;
    public static final int lbw_title = 2131297696;
    public static final int lbw_title_bg = 2131297697;
    public static final int lbw_title_layout = 2131297698;
    public static final int lbw_tv_bg = 2131297699;
    public static final int lbw_tv_bg_in = 2131297700;
    public static final int lbw_tv_content = 2131297701;
    public static final int lbw_tv_content_sub = 2131297702;
    public static final int lbw_tv_custom = 2131297703;
    public static final int lbw_tv_custom_risk_level = 2131297704;
    public static final int lbw_tv_end_date = 2131297705;
    /**
     * lbw_tv_first (2131297706) and lbw_tv_fourth (2131297707) sit next to each other, while
     * lbw_tv_second is 2131297716 and lbw_tv_third is 2131297719. The ordinal words again say
     * nothing about numeric order or spacing.
     */
    public static final int lbw_tv_first = 2131297706;
    public static final int lbw_tv_fourth = 2131297707;
    public static final int lbw_tv_line = 2131297708;
    public static final int lbw_tv_note = 2131297709;
    public static final int lbw_tv_ok = 2131297710;
    public static final int lbw_tv_phone = 2131297711;
    public static final int lbw_tv_rate_name = 2131297712;
    public static final int lbw_tv_result = 2131297713;
    public static final int lbw_tv_right = 2131297714;
    public static final int lbw_tv_risk_level_title = 2131297715;
    public static final int lbw_tv_second = 2131297716;
    public static final int lbw_tv_start_date = 2131297717;
    public static final int lbw_tv_submit = 2131297718;
    public static final int lbw_tv_third = 2131297719;
    public static final int lbw_tv_title = 2131297720;
    public static final int lbw_tv_top_space = 2131297721;
    public static final int lbw_tv_type = 2131297722;
    public static final int lbw_tv_value_title = 2131297723;
    public static final int lbw_unit_value = 2131297724;
    public static final int lbw_unit_value_date = 2131297725;
    public static final int lbw_value_percent_layout = 2131297726;
    public static final int lbw_view_empty = 2131297727;
    public static final int lbw_view_expand = 2131297728;
    public static final int left = 2131297732;
    public static final int left_back = 2131297735;
    public static final int line = 2131297745;
    public static final int line1 = 2131297746;
    public static final int line2 = 2131297747;
    public static final int line3 = 2131297748;
    public static final int lineChart = 2131297750;
    public static final int lineSolid = 2131297751;
    public static final int listMode = 2131297769;
    public static final int list_item = 2131297783;
    public static final int list_view = 2131297790;
    public static final int ll_check = 2131297803;
    public static final int ll_del = 2131297805;
    public static final int ll_root = 2131297819;
    public static final int loadMoreView = 2131297863;
    public static final int loading = 2131297864;
    public static final int loading_icon = 2131297866;
    public static final int loadmore_view = 2131297868;
    public static final int lv_left = 2131297886;
    public static final int lv_right = 2131297889;
    public static final int lvl_report = 2131297892;
    public static final int mFilterContentView = 2131297894;
    public static final int masked = 2131297904;
    public static final int media_actions = 2131297905;
    public static final int message = 2131297911;
    public static final int middle = 2131297916;
    public static final int minBuyMoney = 2131297917;
    public static final int minBuyMoneyUnit = 2131297918;
    public static final int mini = 2131297919;
    public static final int money = 2131297920;
    public static final int monospace = 2131297921;
    public static final int more_lly = 2131297925;



    /**
     * mtrl_child_content_container and mtrl_internal_children_alpha_tag hold 2131297929 and
     * 2131297930. The preceding field, more_lly, holds 2131297925, so the three numbers between
     * them have no name in this class.
     */
    public static final int mtrl_child_content_container = 2131297929;
    public static final int mtrl_internal_children_alpha_tag = 2131297930;
    public static final int multiply = 2131297931;
    public static final int musicSeekBar = 2131297932;
    public static final int mzbanner_vp = 2131297936;
    public static final int navigation_header_container = 2131297940;
    public static final int nestedScrollView = 2131297944;
    public static final int netError = 2131297945;
    public static final int never = 2131297946;
    public static final int none = 2131297952;
    public static final int normal = 2131297953;
    public static final int notification_background = 2131297959;
    public static final int notification_main_column = 2131297960;
    public static final int notification_main_column_container = 2131297961;
    public static final int nowrap = 2131297963;
    public static final int nullLayout = 2131297964;
    public static final int num = 2131297966;
    public static final int onAttachStateChangeListener = 2131297972;
    public static final int onDateChanged = 2131297973;
    public static final int outline = 2131297980;
    public static final int oval = 2131297981;
    public static final int packed = 2131297984;
    public static final int parallax = 2131297986;
    public static final int parent = 2131297987;
    public static final int parentPanel = 2131297988;
    public static final int parent_matrix = 2131297989;
    public static final int percent = 2131298001;
    /**
     * The ten picture_ fields run from picture_id_preview at 2131298007 to picture_tv_video at
     * 2131298016 with no gaps. The blank line after picture_left_back does not break the sequence:
     * picture_recycler continues at 2131298009.
     */
    public static final int picture_id_preview = 2131298007;
    public static final int picture_left_back = 2131298008;

    public static final int picture_recycler = 2131298009;
    public static final int picture_right = 2131298010;
    public static final int picture_title = 2131298011;
    public static final int picture_tv_cancel = 2131298012;
    public static final int picture_tv_img_num = 2131298013;
    public static final int picture_tv_ok = 2131298014;
    public static final int picture_tv_photo = 2131298015;
    public static final int picture_tv_video = 2131298016;
    public static final int pin = 2131298018;
    public static final int preview_image = 2131298030;
    public static final int preview_pager = 2131298031;
    public static final int productDesc = 2131298035;
    public static final int productName = 2131298036;
    public static final int productRate = 2131298037;
    public static final int productRateDesc = 2131298038;
    public static final int productStatus = 2131298039;
    public static final int productTerm = 2131298040;
    public static final int productTermDesc = 2131298041;
    public static final int productTermUnit = 2131298042;
    public static final int progress_circular = 2131298054;
    public static final int progress_horizontal = 2131298058;
    public static final int pwdValue = 2131298080;
    public static final int radio = 2131298090;
    public static final int rectangle = 2131298129;
    public static final int recyclerView = 2131298130;
    public static final int refreshLayout = 2131298134;
    public static final int refreshLine = 2131298137;
    public static final int refreshing_icon = 2131298138;
    public static final int right = 2131298151;
    public static final int right_icon = 2131298155;
    public static final int right_side = 2131298156;
    public static final int rl_bottom = 2131298167;
    public static final int rl_first_image = 2131298177;
    public static final int rl_picture_title = 2131298189;
    public static final int rl_title = 2131298196;
    public static final int root_view = 2131298244;
    public static final int rounded_rectangle = 2131298249;
    public static final int row = 2131298250;
    public static final int row_reverse = 2131298251;
    public static final int sans = 2131298260;
    public static final int save_image_matrix = 2131298261;
    public static final int save_non_transition_alpha = 2131298262;
    public static final int save_scale_type = 2131298263;
    /**
     * Declaration order does not guarantee rising values. scrollview holds 2131298275, while the
     * field after it, screen, holds 2131298267. Anything that needs these numbers sorted must sort
     * them itself. scrollview and scrollView (2131298271) differ only in letter case, and Java
     * treats them as unrelated fields with different values.
     */
    public static final int scrollview = 2131298275;
    public static final int screen = 2131298267;
    public static final int scrollIndicatorDown = 2131298269;
    public static final int scrollIndicatorUp = 2131298270;
    public static final int scrollView = 2131298271;
    public static final int scrollable = 2131298274;
    /**
     * The ten search_ fields, from search_badge at 2131298296 to search_voice_btn at 2131298305,
     * rise by one per line, so their numbers run in the same order as their names.
     */
    public static final int search_badge = 2131298296;
    public static final int search_bar = 2131298297;
    public static final int search_button = 2131298298;
    public static final int search_close_btn = 2131298299;
    public static final int search_edit_frame = 2131298300;
    public static final int search_go_btn = 2131298301;
    public static final int search_mag_icon = 2131298302;
    public static final int search_plate = 2131298303;
    public static final int search_src_text = 2131298304;
    public static final int search_voice_btn = 2131298305;
    public static final int select_bar_layout = 2131298311;
    public static final int select_dialog_listview = 2131298312;
    public static final int selected = 2131298313;
    public static final int serif = 2131298331;
    public static final int shadowOver = 2131298333;
    public static final int shortcut = 2131298349;
    public static final int showCustom = 2131298351;
    public static final int showHome = 2131298352;
    public static final int showImge = 2131298354;
    public static final int showLoad = 2131298355;
    public static final int showTitle = 2131298356;
    public static final int shrink = 2131298361;
    public static final int smallLabel = 2131298365;
    public static final int snackbar_action = 2131298366;
    public static final int snackbar_text = 2131298367;
    public static final int space_around = 2131298373;
    public static final int space_between = 2131298374;
    public static final int spacer = 2131298375;
    public static final int split_action_bar = 2131298377;
    public static final int spread = 2131298378;
    public static final int spread_inside = 2131298379;
    public static final int square = 2131298380;
    public static final int src_atop = 2131298381;
    public static final int src_in = 2131298382;
    public static final int src_over = 2131298383;
    public static final int start = 2131298387;
    public static final int state_tv = 2131298388;
    public static final int status_bar_latest_event_content = 2131298389;
    public static final int statusbarutil_fake_status_bar_view = 2131298390;
    public static final int statusbarutil_translucent_view = 2131298391;
    public static final int stretch = 2131298398;
    public static final int submenuarrow = 2131298400;
    public static final int submit_area = 2131298401;
    public static final int tabMode = 2131298415;
    public static final int tag_transition_group = 2131298423;
    public static final int tag_unhandled_key_event_manager = 2131298424;
    public static final int tag_unhandled_key_listeners = 2131298425;
    public static final int text = 2131298429;
    public static final int text2 = 2131298431;
    public static final int textSpacerNoButtons = 2131298441;
    public static final int textSpacerNoTitle = 2131298442;
    public static final int textView = 2131298448;
    public static final int textWatcher = 2131298457;
    /**
     * This is another place where order and value part ways: textview holds 2131298469, yet the
     * field after it, text_bg, holds 2131298458. textview and textView (2131298448) again differ
     * only in case and are separate identifiers.
     */
    public static final int textview = 2131298469;
    public static final int text_bg = 2131298458;
    public static final int text_input_password_toggle = 2131298460;
    public static final int text_notify = 2131298461;
    public static final int textinput_counter = 2131298466;
    public static final int textinput_error = 2131298467;
    public static final int textinput_helper_text = 2131298468;
    public static final int time = 2131298471;
    public static final int title = 2131298481;
    public static final int titleDividerNoCustom = 2131298487;
    public static final int title_template = 2131298496;
    public static final int top = 2131298504;
    public static final int topPanel = 2131298506;
    public static final int touch_outside = 2131298518;
    public static final int transition_current_scene = 2131298526;
    public static final int transition_layout_save = 2131298527;
    public static final int transition_position = 2131298528;
    public static final int transition_scene_layoutid_cache = 2131298529;
    public static final int transition_transform = 2131298530;
    public static final int tv = 2131298531;
    public static final int tv1 = 2131298534;
    public static final int tv2 = 2131298536;
    public static final int tvFold = 2131298580;
    /**
     * tvl_report holds 2131299332, which is higher than every tv_ field around it. For example,
     * tv_title is 2131299270, so this field's position among the tv_ names says nothing about its
     * number.
     */
    public static final int tvl_report = 2131299332;
    /**
     * tv_PlayPause, tv_Quit and tv_Stop hold three consecutive values, 2131298653 to 2131298655.
     * Their capital letters are part of the names and must be matched exactly, because Java
     * identifiers are case-sensitive.
     */
    public static final int tv_PlayPause = 2131298653;
    public static final int tv_Quit = 2131298654;
    public static final int tv_Stop = 2131298655;
    public static final int tv_bottom = 2131298706;
    /**
     * tv_cancel (2131298727) and tv_cancle (2131298728) are adjacent but distinct, in the same way
     * as btn_cancel and btn_cancle. A lookup succeeds only with the exact name given to the
     * element.
     */
    public static final int tv_cancel = 2131298727;
    public static final int tv_cancle = 2131298728;
    public static final int tv_content = 2131298743;
    public static final int tv_duration = 2131298801;
    public static final int tv_empty = 2131298804;
    public static final int tv_folder_name = 2131298833;
    public static final int tv_img_num = 2131298883;
    public static final int tv_isGif = 2131298909;
    public static final int tv_item_filter = 2131298911;
    public static final int tv_left = 2131298936;
    public static final int tv_long_chart = 2131298956;
    public static final int tv_lookmore_report = 2131298957;
    public static final int tv_message = 2131298976;
    public static final int tv_musicStatus = 2131298995;
    public static final int tv_musicTime = 2131298996;
    public static final int tv_musicTotal = 2131298997;
    public static final int tv_ok = 2131299033;
    public static final int tv_right = 2131299150;
    public static final int tv_sign = 2131299202;
    public static final int tv_text = 2131299239;
    public static final int tv_title = 2131299270;
    public static final int tv_title_camera = 2131299273;
    public static final int txt_nodata = 2131299351;
    public static final int txt_nodata2 = 2131299352;
    /**
     * The 22 umeng_socialize_ fields run with no gaps from umeng_socialize_follow_check at
     * 2131299355 to umeng_socialize_title_middle_right at 2131299376. Their names keep the mixed
     * case shown, such as previewImg and leftBt, and must be referred to exactly that way.
     */
    public static final int umeng_socialize_follow_check = 2131299355;
    public static final int umeng_socialize_follow_layout = 2131299356;
    public static final int umeng_socialize_location_ic = 2131299357;
    public static final int umeng_socialize_location_progressbar = 2131299358;
    public static final int umeng_socialize_share_at = 2131299359;
    public static final int umeng_socialize_share_bottom_area = 2131299360;
    public static final int umeng_socialize_share_edittext = 2131299361;
    public static final int umeng_socialize_share_image = 2131299362;
    public static final int umeng_socialize_share_location = 2131299363;
    public static final int umeng_socialize_share_previewImg = 2131299364;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131299365;
    public static final int umeng_socialize_share_previewImg_remove = 2131299366;
    public static final int umeng_socialize_share_root = 2131299367;
    public static final int umeng_socialize_share_titlebar = 2131299368;
    public static final int umeng_socialize_share_word_num = 2131299369;
    public static final int umeng_socialize_title_bar_leftBt = 2131299370;
    public static final int umeng_socialize_title_bar_middleTv = 2131299371;
    public static final int umeng_socialize_title_bar_middle_tab = 2131299372;
    public static final int umeng_socialize_title_bar_rightBt = 2131299373;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131299374;
    public static final int umeng_socialize_title_middle_left = 2131299375;
    public static final int umeng_socialize_title_middle_right = 2131299376;
    public static final int uniform = 2131299378;
    public static final int unlabeled = 2131299385;
    public static final int up = 2131299387;
    public static final int useLogo = 2131299389;
    public static final int v_action_bar_bottom_line = 2131299391;
    public static final int video_view = 2131299420;
    public static final int view_line = 2131299503;
    public static final int view_offset_helper = 2131299517;
    public static final int visible = 2131299566;
    public static final int withText = 2131299578;
    /**
     * wrap, wrap_content and wrap_reverse take the consecutive values 2131299581 to 2131299583.
     * wrap_reverse's 2131299583 is the highest value in this class.
     */
    public static final int wrap = 2131299581;
    public static final int wrap_content = 2131299582;
    public static final int wrap_reverse = 2131299583;

    /**
     * The private, empty constructor stops code outside this class from creating an instance.
     * Nothing inside the class calls it either, because every field is static and can be read
     * without an object.
     */
    private R$id() {
    }
}
