package com.talroren.lbf;

/**
 * Generated view identifier constants, from tv_redeemshouyi through zoomout.
 */
public final class R$id {
    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it. A class compiled against an older copy of this file keeps the old number until it
     * is rebuilt too. Each value uses the Android resource ID layout 0xPPTTEEEE: 2131299579 is
     * 0x7F090CFB, which is package byte 0x7F, type byte 0x09 and entry 0x0CFB. All 469 fields
     * share 0x7F09, so only the low 16 bits tell them apart.
     */
    public static final int withUpgradeSignDesc=2131299579;
    public static final int withText=2131299578;
    public static final int words=2131299580;
    public static final int wvPopwin=2131299584;
    public static final int wrap=2131299581;
    public static final int wrap_content=2131299582;
    public static final int wrap_reverse=2131299583;
    /**
     * zoomin and zoomout are the two highest values, 2131299603 and 2131299604, because "zo" sorts
     * after every other name here. They still come early in the file, so the largest value is not
     * on the final line.
     */
    public static final int zoomin=2131299603;
    public static final int zoomout=2131299604;
    /**
     * From this field on, the values rise by exactly one per line, in the byte order of the names.
     * Uppercase letters sort before lowercase and before '_'. The range runs from 2131299136
     * (0x7F090B40) to 2131299604 (0x7F090D14), which is 2131299604 - 2131299136 + 1 = 469 values
     * for 469 fields. No number is used twice and none is skipped. A new name means renumbering
     * every later entry, or a lookup may resolve to the wrong view.
     */
    public static final int tv_redeemshouyi=2131299136;
    public static final int tv_redeemtips=2131299137;
    public static final int tv_redemption_rate=2131299138;
    public static final int tv_remark=2131299139;
    public static final int tv_remuneration=2131299140;
    public static final int tv_repayment_to=2131299141;
    public static final int tv_repayment_to_bank=2131299142;
    public static final int tv_result=2131299143;
    public static final int tv_return=2131299144;
    public static final int tv_return_rate=2131299145;
    public static final int tv_revenue_voucher=2131299146;
    public static final int tv_revenue_voucher_rate=2131299147;
    public static final int tv_revenue_voucher_value=2131299148;
    public static final int tv_ri_sendtime=2131299149;
    public static final int tv_right=2131299150;
    /**
     * tv_right_Left (2131299151) comes before tv_right_lab (2131299152) because 'L' sorts before
     * 'l'. The two names differ only in case and still get separate IDs.
     */
    public static final int tv_right_Left=2131299151;
    public static final int tv_right_lab=2131299152;
    public static final int tv_right_lab_Left=2131299153;
    public static final int tv_right_lab_right=2131299154;
    public static final int tv_right_one=2131299155;
    public static final int tv_right_right=2131299156;
    public static final int tv_right_three=2131299157;
    public static final int tv_right_threeB=2131299158;
    public static final int tv_right_two=2131299159;
    public static final int tv_risk_assessment=2131299160;
    public static final int tv_risk_result=2131299161;
    public static final int tv_rose=2131299162;
    public static final int tv_rose_d=2131299163;
    public static final int tv_rose_day=2131299164;
    public static final int tv_rose_day_desc=2131299165;
    public static final int tv_rose_day_percent=2131299166;
    public static final int tv_rose_day_unit=2131299167;
    public static final int tv_rose_fh1=2131299168;
    public static final int tv_rose_fh2=2131299169;
    public static final int tv_rose_flag1=2131299170;
    public static final int tv_rose_l=2131299171;
    public static final int tv_rose_lable=2131299172;
    public static final int tv_rose_layout=2131299173;
    public static final int tv_rose_percent=2131299174;
    public static final int tv_rose_right=2131299175;
    public static final int tv_rose_str=2131299176;
    public static final int tv_rose_unit=2131299177;
    public static final int tv_rose_val=2131299178;
    public static final int tv_rosedatetypename=2131299179;
    public static final int tv_rt_sendtime=2131299180;
    public static final int tv_ruleDesc=2131299181;
    public static final int tv_run_days=2131299182;
    public static final int tv_run_days_desc=2131299183;
    public static final int tv_rv_sendtime=2131299184;
    public static final int tv_rvideo_sendtime=2131299185;
    public static final int tv_safe=2131299186;
    public static final int tv_safe_value=2131299187;
    public static final int tv_scale=2131299188;
    public static final int tv_score=2131299189;
    public static final int tv_seconds=2131299190;
    public static final int tv_seller=2131299191;
    public static final int tv_seller_agent=2131299192;
    public static final int tv_shape_rate=2131299193;
    public static final int tv_shareholding=2131299194;
    public static final int tv_shifu=2131299195;
    public static final int tv_shifuyuan=2131299196;
    public static final int tv_shouyi=2131299197;
    public static final int tv_shouyiDesc=2131299198;
    public static final int tv_shouyi_left=2131299199;
    public static final int tv_shouyilv=2131299200;
    public static final int tv_shouyizhouqi=2131299201;
    public static final int tv_sign=2131299202;
    public static final int tv_source=2131299203;
    public static final int tv_stable=2131299204;
    public static final int tv_stable_value=2131299205;
    /**
     * tv_start_date (2131299206) and tv_startdate (2131299207) are distinct IDs; the underscore is
     * part of the name. The same holds for tv_statue/tv_status and tv_validity/tv_term_validity.
     */
    public static final int tv_start_date=2131299206;
    public static final int tv_startdate=2131299207;
    public static final int tv_startdate_value=2131299208;
    public static final int tv_startdatelable=2131299209;
    public static final int tv_state=2131299210;
    public static final int tv_statisticaldate=2131299211;
    public static final int tv_statue=2131299212;
    public static final int tv_status=2131299213;
    public static final int tv_status_desc=2131299214;
    public static final int tv_status_label=2131299215;
    public static final int tv_stock_count=2131299216;
    public static final int tv_stock_value=2131299217;
    public static final int tv_stockchangePercent=2131299218;
    public static final int tv_stockname=2131299219;
    public static final int tv_stolocal=2131299220;
    public static final int tv_str=2131299221;
    public static final int tv_strategy=2131299222;
    public static final int tv_strategy_nodata=2131299223;
    public static final int tv_subtitle=2131299224;
    public static final int tv_success_count=2131299225;
    public static final int tv_suggestion_feedback=2131299226;
    public static final int tv_sumgain=2131299227;
    public static final int tv_systemmsg_text=2131299228;
    public static final int tv_systemmsg_text2=2131299229;
    /**
     * The five tv_t0_redeem fields take consecutive values, 2131299230 to 2131299234, because
     * their names differ only in a final digit. Code that walks them by adding an offset to
     * tv_t0_redeem1 relies on that adjacency holding after any rename.
     */
    public static final int tv_t0_redeem1=2131299230;
    public static final int tv_t0_redeem2=2131299231;
    public static final int tv_t0_redeem3=2131299232;
    public static final int tv_t0_redeem4=2131299233;
    public static final int tv_t0_redeem5=2131299234;
    public static final int tv_tag=2131299235;
    public static final int tv_task_declare=2131299236;
    public static final int tv_task_name=2131299237;
    public static final int tv_term_validity=2131299238;
    public static final int tv_text=2131299239;
    public static final int tv_text1=2131299240;
    public static final int tv_text2=2131299241;
    public static final int tv_text3=2131299242;
    /**
     * tv_text5 directly follows tv_text3 at 2131299243, since there is no tv_text4 in this class.
     * Arithmetic from tv_text1 that assumes one ID per digit lands on the wrong field from
     * tv_text5 on.
     */
    public static final int tv_text5=2131299243;
    public static final int tv_text6=2131299244;
    public static final int tv_text7=2131299245;
    public static final int tv_text_experience=2131299246;
    public static final int tv_text_fc_manager=2131299247;
    public static final int tv_text_fc_manager_value=2131299248;
    public static final int tv_text_fc_scale=2131299249;
    public static final int tv_text_fc_scale_value=2131299250;
    public static final int tv_text_fc_sum=2131299251;
    public static final int tv_text_fc_sum_value=2131299252;
    public static final int tv_text_fm_return=2131299253;
    public static final int tv_text_fm_return2=2131299254;
    public static final int tv_text_fm_return2_value=2131299255;
    public static final int tv_text_fm_return_value=2131299256;
    public static final int tv_text_fm_start_date=2131299257;
    public static final int tv_text_fm_start_date2=2131299258;
    public static final int tv_text_fm_start_date2_value=2131299259;
    public static final int tv_text_fm_start_date_value=2131299260;
    public static final int tv_text_profile=2131299261;
    public static final int tv_three=2131299262;
    public static final int tv_time=2131299263;
    public static final int tv_time1=2131299264;
    public static final int tv_time2=2131299265;
    public static final int tv_time_right=2131299266;
    public static final int tv_tip=2131299267;
    public static final int tv_tips2=2131299268;
    public static final int tv_tips3=2131299269;
    public static final int tv_title=2131299270;
    public static final int tv_title2=2131299271;
    public static final int tv_title3=2131299272;
    public static final int tv_title_camera=2131299273;
    public static final int tv_title_value=2131299274;
    public static final int tv_toBuy=2131299275;
    public static final int tv_tocancel=2131299276;
    public static final int tv_toconfirm=2131299277;
    public static final int tv_top=2131299278;
    public static final int tv_top_title=2131299279;
    public static final int tv_total_assets=2131299280;
    public static final int tv_total_repayment=2131299281;
    public static final int tv_total_repayment_value=2131299282;
    public static final int tv_totalasset=2131299283;
    public static final int tv_totalasset_value=2131299284;
    public static final int tv_totalfundnum=2131299285;
    public static final int tv_trading_name=2131299286;
    public static final int tv_trading_pwd_update=2131299287;
    public static final int tv_tradtype=2131299288;
    public static final int tv_two=2131299289;
    public static final int tv_txttop=2131299290;
    public static final int tv_type=2131299291;
    public static final int tv_type_desc=2131299292;
    public static final int tv_typename=2131299293;
    public static final int tv_unbind=2131299294;
    public static final int tv_underline_tips=2131299295;
    public static final int tv_unit=2131299296;
    public static final int tv_unitnav=2131299297;
    public static final int tv_up=2131299298;
    public static final int tv_up_or_down=2131299299;
    public static final int tv_update=2131299300;
    public static final int tv_url=2131299301;
    /**
     * tv_val1 to tv_val3 are consecutive (2131299302 to 2131299304). The same is true of unit1 to
     * unit3 and tvlab1 to tvlab4.
     */
    public static final int tv_val1=2131299302;
    public static final int tv_val2=2131299303;
    public static final int tv_val3=2131299304;
    public static final int tv_validity=2131299305;
    public static final int tv_validity_describe=2131299306;
    public static final int tv_value=2131299307;
    public static final int tv_value_flag=2131299308;
    public static final int tv_version=2131299309;
    public static final int tv_view_limits=2131299310;
    public static final int tv_voice_code=2131299311;
    public static final int tv_wan=2131299312;
    public static final int tv_week1=2131299313;
    public static final int tv_week2=2131299314;
    public static final int tv_week3=2131299315;
    public static final int tv_work_time=2131299316;
    public static final int tv_xf_fundsector=2131299317;
    public static final int tv_xf_ic=2131299318;
    public static final int tv_xf_name=2131299319;
    public static final int tv_xf_typename=2131299320;
    public static final int tv_xiane=2131299321;
    public static final int tv_yesterdayIncome=2131299322;
    public static final int tv_yield=2131299323;
    public static final int tv_yugushouyi=2131299324;
    public static final int tv_zanwu=2131299325;
    public static final int tv_zhouqi=2131299326;
    public static final int tv_zhuanjie=2131299327;
    public static final int tvb_button=2131299328;
    public static final int tvfee=2131299329;
    public static final int tvinfo=2131299330;
    public static final int tvkefu1=2131299331;
    public static final int tvl_report=2131299332;
    public static final int tvlab1=2131299333;
    /**
     * tvlab2 is part of the tvlab run, 2131299333 to 2131299336. It is unrelated to the tvlin*_top
     * IDs that follow, even though the prefixes look alike.
     */
    public static final int tvlab2=2131299334;
    public static final int tvlab3=2131299335;
    public static final int tvlab4=2131299336;
    public static final int tvlin1_top=2131299337;
    public static final int tvlin2_top=2131299338;
    public static final int tvlin3_top=2131299339;
    public static final int tvlin4_top=2131299340;
    public static final int tvpai=2131299341;
    public static final int tvpai2=2131299342;
    public static final int tvshifu=2131299343;
    public static final int tvt_text3=2131299344;
    public static final int tvt_text4=2131299345;
    public static final int tvt_text5=2131299346;
    public static final int tvtel=2131299347;
    public static final int tvwho=2131299348;
    public static final int two=2131299349;
    public static final int txt=2131299350;
    public static final int txt_nodata=2131299351;
    public static final int txt_nodata2=2131299352;
    public static final int uint=2131299353;
    /**
     * All names with this prefix form one unbroken run, 2131299354 to 2131299377, only because
     * they sort together. Numbering still follows the single name sequence of this file, so these
     * values move whenever a name sorting before them is added or removed.
     */
    public static final int umeng_socialize_follow=2131299354;
    public static final int umeng_socialize_follow_check=2131299355;
    public static final int umeng_socialize_follow_layout=2131299356;
    public static final int umeng_socialize_location_ic=2131299357;
    public static final int umeng_socialize_location_progressbar=2131299358;
    public static final int umeng_socialize_share_at=2131299359;
    public static final int umeng_socialize_share_bottom_area=2131299360;
    public static final int umeng_socialize_share_edittext=2131299361;
    public static final int umeng_socialize_share_image=2131299362;
    public static final int umeng_socialize_share_location=2131299363;
    public static final int umeng_socialize_share_previewImg=2131299364;
    public static final int umeng_socialize_share_previewImg_progressbar=2131299365;
    public static final int umeng_socialize_share_previewImg_remove=2131299366;
    public static final int umeng_socialize_share_root=2131299367;
    public static final int umeng_socialize_share_titlebar=2131299368;
    public static final int umeng_socialize_share_word_num=2131299369;
    public static final int umeng_socialize_title_bar_leftBt=2131299370;
    public static final int umeng_socialize_title_bar_middleTv=2131299371;
    public static final int umeng_socialize_title_bar_middle_tab=2131299372;
    public static final int umeng_socialize_title_bar_rightBt=2131299373;
    public static final int umeng_socialize_title_bar_rightBt_progress=2131299374;
    public static final int umeng_socialize_title_middle_left=2131299375;
    public static final int umeng_socialize_title_middle_right=2131299376;
    public static final int umeng_socialize_titlebar=2131299377;
    public static final int uniform=2131299378;
    public static final int unit=2131299379;
    public static final int unit1=2131299380;
    public static final int unit2=2131299381;
    public static final int unit3=2131299382;
    public static final int unityield=2131299383;
    public static final int unityield_val=2131299384;
    public static final int unlabeled=2131299385;
    public static final int unsolved=2131299386;
    public static final int up=2131299387;
    public static final int upTopImg=2131299388;
    public static final int useLogo=2131299389;
    public static final int userName=2131299390;
    public static final int v_action_bar_bottom_line=2131299391;
    public static final int v_center=2131299392;
    public static final int v_color=2131299393;
    public static final int v_line=2131299394;
    public static final int v_line2=2131299395;
    public static final int v_line3=2131299396;
    public static final int valuation_text=2131299397;
    public static final int value=2131299398;
    public static final int value1=2131299399;
    public static final int value1_flag=2131299400;
    public static final int value1_str=2131299401;
    public static final int value2=2131299402;
    public static final int value2_flag=2131299403;
    public static final int value2_str=2131299404;
    public static final int valueBottom=2131299405;
    public static final int valueBottomLeft=2131299406;
    public static final int valueBottomRight=2131299407;
    public static final int valueFlag=2131299408;
    public static final int valueNum=2131299409;
    public static final int valueTop=2131299410;
    public static final int valueTopRight=2131299411;
    public static final int value_2=2131299412;
    public static final int value_3=2131299413;
    public static final int value_4=2131299414;
    public static final int value_flag=2131299415;
    public static final int value_str=2131299416;
    public static final int verificationCode=2131299417;
    public static final int video=2131299418;
    public static final int videoView_show=2131299419;
    public static final int video_view=2131299420;
    public static final int videoplay_layout=2131299421;
    public static final int videoplayer=2131299422;
    public static final int view=2131299423;
    public static final int view0=2131299424;
    public static final int view01=2131299425;
    public static final int view02=2131299426;
    public static final int view03=2131299427;
    public static final int view1=2131299428;
    /**
     * view4 and view6 follow view2 with no gap in value (2131299430 and 2131299431) because view3
     * and view5 do not exist here. The digit in the name is therefore not an offset from view1.
     */
    public static final int view2=2131299429;
    public static final int view4=2131299430;
    public static final int view6=2131299431;
    /**
     * viewBanner (2131299432) is numbered above view6 and below view_all because 'B' sorts after
     * digits but before '_'. It is a different ID from view_banner (2131299449) and
     * viewpager_banner. Looking up one of these will not find a view tagged with another.
     */
    public static final int viewBanner=2131299432;
    public static final int viewDataQualified=2131299433;
    public static final int viewDesc=2131299434;
    public static final int viewGrid=2131299435;
    public static final int viewNotice=2131299436;
    public static final int viewOfList=2131299437;
    public static final int viewPager=2131299438;
    public static final int viewPercent=2131299439;
    public static final int viewPullAndRefresh=2131299440;
    public static final int viewRecyclerView=2131299441;
    public static final int viewTagBlack=2131299442;
    public static final int viewTagWhite=2131299443;
    public static final int viewTop=2131299444;
    public static final int viewWeek=2131299445;
    public static final int view_all=2131299446;
    public static final int view_appointment=2131299447;
    public static final int view_bank_number=2131299448;
    public static final int view_banner=2131299449;
    public static final int view_bg=2131299450;
    public static final int view_bottom=2131299451;
    public static final int view_buy_str=2131299452;
    public static final int view_campaign=2131299453;
    public static final int view_cancle=2131299454;
    public static final int view_center=2131299455;
    public static final int view_charpad=2131299456;
    public static final int view_charpadvaluation=2131299457;
    public static final int view_chart_pad_income=2131299458;
    public static final int view_content=2131299459;
    public static final int view_date=2131299460;
    public static final int view_date_flag=2131299461;
    public static final int view_date_num=2131299462;
    public static final int view_date_qualified=2131299463;
    public static final int view_describe=2131299464;
    /**
     * view_divide (2131299465) and view_divider (2131299466) are adjacent but separate IDs; a view
     * with one is not reachable through the other.
     */
    public static final int view_divide=2131299465;
    public static final int view_divider=2131299466;
    public static final int view_drop_down=2131299467;
    public static final int view_eidt=2131299468;
    public static final int view_empty=2131299469;
    public static final int view_filter_content=2131299470;
    public static final int view_flag=2131299471;
    public static final int view_flag00=2131299472;
    public static final int view_flag01=2131299473;
    public static final int view_gird=2131299474;
    public static final int view_gird_item_grid=2131299475;
    public static final int view_gird_item_img=2131299476;
    public static final int view_gird_item_text=2131299477;
    public static final int view_gird_item_title=2131299478;
    public static final int view_gird_subtitle_item_img=2131299479;
    public static final int view_gird_subtitle_item_text=2131299480;
    public static final int view_gird_subtitle_item_text_sub=2131299481;
    public static final int view_grid=2131299482;
    public static final int view_grid_all=2131299483;
    public static final int view_histogram=2131299484;
    public static final int view_history_option=2131299485;
    public static final int view_history_title=2131299486;
    public static final int view_hot_option=2131299487;
    public static final int view_hot_title=2131299488;
    public static final int view_hui_che=2131299489;
    public static final int view_id_number=2131299490;
    public static final int view_image=2131299491;
    public static final int view_image_hi=2131299492;
    public static final int view_img=2131299493;
    public static final int view_income_prooforder_trans_amt=2131299494;
    public static final int view_income_prooforder_trans_ic=2131299495;
    public static final int view_income_prooforder_trans_name=2131299496;
    public static final int view_income_prooforder_trans_status=2131299497;
    public static final int view_income_prooforder_trans_type_date=2131299498;
    public static final int view_income_prooforder_trans_type_name=2131299499;
    public static final int view_into_modify_info=2131299500;
    public static final int view_kefu=2131299501;
    public static final int view_layout_circular=2131299502;
    public static final int view_line=2131299503;
    public static final int view_list=2131299504;
    public static final int view_list_content=2131299505;
    public static final int view_marquee=2131299506;
    public static final int view_min_title=2131299507;
    public static final int view_modify=2131299508;
    public static final int view_more=2131299509;
    public static final int view_name=2131299510;
    public static final int view_name_str=2131299511;
    public static final int view_nine_button=2131299512;
    public static final int view_nodatacompletion_view=2131299513;
    public static final int view_notice=2131299514;
    public static final int view_num=2131299515;
    public static final int view_number=2131299516;
    public static final int view_offset_helper=2131299517;
    public static final int view_one=2131299518;
    public static final int view_pass=2131299519;
    public static final int view_phone=2131299520;
    public static final int view_phone_number=2131299521;
    public static final int view_pie=2131299522;
    public static final int view_process=2131299523;
    public static final int view_profession_str=2131299524;
    public static final int view_progress=2131299525;
    public static final int view_pull_and_refresh=2131299526;
    public static final int view_pull_refresh=2131299527;
    public static final int view_qi=2131299528;
    public static final int view_recycle=2131299529;
    /**
     * view_recycler, view_recyclerView and view_recycler_id are three separate IDs, 2131299530 to
     * 2131299532. A view that declares one of them is not found by a lookup with the others.
     */
    public static final int view_recycler=2131299530;
    public static final int view_recyclerView=2131299531;
    public static final int view_recycler_id=2131299532;
    public static final int view_recycler_id0=2131299533;
    public static final int view_recycler_id1=2131299534;
    public static final int view_refreshLayout=2131299535;
    public static final int view_rose=2131299536;
    public static final int view_sharp_yield=2131299537;
    public static final int view_solid=2131299538;
    public static final int view_sorrow=2131299539;
    public static final int view_spider_web=2131299540;
    public static final int view_staircase_chart=2131299541;
    public static final int view_tag=2131299542;
    public static final int view_tag_num=2131299543;
    public static final int view_text1=2131299544;
    public static final int view_text2=2131299545;
    public static final int view_text_search=2131299546;
    public static final int view_time=2131299547;
    public static final int view_title=2131299548;
    public static final int view_tv_four_money=2131299549;
    public static final int view_two=2131299550;
    public static final int view_unit=2131299551;
    public static final int view_user_name=2131299552;
    public static final int view_val01=2131299553;
    public static final int view_val02=2131299554;
    public static final int view_value=2131299555;
    public static final int view_value_flag=2131299556;
    public static final int view_verification_code=2131299557;
    public static final int view_verification_tag=2131299558;
    public static final int view_wave_yield=2131299559;
    public static final int view_yield=2131299560;
    public static final int view_zhong_cang=2131299561;
    public static final int view_zhongcanggainian=2131299562;
    /**
     * viewpager (2131299563) differs from viewPager (2131299438). Capital 'P' puts viewPager in
     * the "viewP" run, well before the "view_" names, while lowercase viewpager comes after all of
     * them.
     */
    public static final int viewpager=2131299563;
    public static final int viewpager_banner=2131299564;
    public static final int viprelativeLayout=2131299565;
    public static final int visible=2131299566;
    public static final int vp_banner=2131299567;
    public static final int vp_contains=2131299568;
    public static final int vp_essence=2131299569;
    public static final int vp_pager=2131299570;
    public static final int wave_yield_flag2=2131299571;
    public static final int wave_yield_label=2131299572;
    /**
     * webView (2131299573) and webview (2131299574) differ only in letter case but are distinct
     * IDs. A lookup that uses the wrong casing gets no match instead of the other web view.
     */
    public static final int webView=2131299573;
    public static final int webview=2131299574;
    public static final int webview_common=2131299575;
    public static final int week=2131299576;
    public static final int welcomeString=2131299577;
    /**
     * This run resumes at 2131299590 because 2131299585 to 2131299589 belong to the wv_ names
     * listed further down. Adding a name that sorts between "wv" and "xn" would shift every value
     * from here to zoomout.
     */
    public static final int xn_pb_login=2131299590;
    public static final int xncard=2131299591;
    public static final int yearlyroe=2131299592;
    public static final int yearlyroe_val=2131299593;
    public static final int yesterdayIncome=2131299594;
    public static final int yfamt=2131299595;
    public static final int yfee=2131299596;
    public static final int yield_flag2=2131299597;
    public static final int yield_label=2131299598;
    public static final int zhong_cang_flag=2131299599;
    public static final int zhong_cang_label=2131299600;
    public static final int zhongcanggainian_flag=2131299601;
    public static final int zhongcanggainian_label=2131299602;
    /**
     * These five fill 2131299585 to 2131299589, between wvPopwin (2131299584) and xn_pb_login
     * (2131299590). "wvP" sorts before "wv_" because 'P' (0x50) is below '_' (0x5F). They appear
     * last in the file, but their numbers sit in the middle of the sequence.
     */
    public static final int wv_biggif=2131299585;
    public static final int wv_goods=2131299586;
    public static final int wv_l_gif_picture=2131299587;
    public static final int wv_r_gif_picture=2131299588;
    public static final int wv_xn_explorer=2131299589;
}
