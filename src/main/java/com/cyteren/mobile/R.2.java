package com.cyteren.mobile;

/**
 * Class containing references to all app resources
 */
public final class R {

  /** Resource identifiers for various components */
  public static final class id {
    private id() {}


    public static int partners_collections_event_logo = 2131363429;
    public static int partners_collections_filter = 2131363430;
    public static int partners_collections_header = 2131363431;
    public static int partners_collections_main_title = 2131363432;
    public static int partners_collections_profile_icon = 2131363433;
    public static int partners_collections_progress_bar = 2131363434;
    public static int partners_collections_progress_bar_area = 2131363435;
    public static int partners_collections_recycler_view = 2131363436;
    public static int partners_collections_restriction = 2131363437;
    public static int partners_collections_restriction_description = 2131363438;
    public static int partners_filer_by_value = 2131363439;
    public static int partners_filer_title = 2131363440;
    public static int partners_filter = 2131363441;
    public static int partners_filter_icon = 2131363442;

    public static int partners_header = 2131363443;
    public static int partners_item = 2131363444;
    public static int partners_item_content_area = 2131363445;
    public static int partners_item_logo = 2131363446;
    public static int partners_item_separator = 2131363447;
    public static int partners_item_title = 2131363448;
    public static int partners_logo = 2131363449;
    public static int partners_main_title = 2131363450;
    public static int partners_profile_icon = 2131363451;
    public static int partners_progress_bar = 2131363452;
    public static int partners_progress_bar_area = 2131363453;
    public static int partners_restriction = 2131363454;
    public static int partners_restriction_description = 2131363455;


    public static int personal_information_arrow = 2131363464;
    public static int personal_information_choose_photo_click = 2131363465;
    public static int personal_information_choose_photo_set_profile_image = 2131363466;
    public static int personal_information_close_icon = 2131363467;
    public static int personal_information_firstname = 2131363468;
    public static int personal_information_firstname_title = 2131363469;
    public static int personal_information_lastname = 2131363470;
    public static int personal_information_lastname_title = 2131363471;
    public static int personal_information_phone = 2131363472;
    public static int personal_information_phone_title = 2131363473;
    public static int personal_information_salutation = 2131363474;
    public static int personal_information_salutation_arrow = 2131363475;
    public static int personal_information_salutation_container = 2131363476;
    public static int personal_information_salutation_title = 2131363477;
    public static int personal_information_save = 2131363478;
    public static int personal_information_timezone = 2131363479;
    public static int personal_information_timezone_container = 2131363480;
    public static int personal_information_timezone_title = 2131363481;
    public static int personal_information_title_and_icon_area = 2131363482;
    public static int personal_information_title_message = 2131363483;
    public static int personal_information_user_icon = 2131363484;

    public static int photobooth_close_icon = 2131363488;
    public static int photobooth_compose_view = 2131363489;
    public static int photobooth_header = 2131363490;
    public static int photobooth_logo = 2131363491;
    public static int photobooth_profile_icon = 2131363492;
    public static int photobooth_progress_bar = 2131363493;
    public static int photobooth_progress_bar_area = 2131363494;
    public static int photobooth_restriction = 2131363495;
    public static int photobooth_restriction_description = 2131363496;



    public static int preview_view = 2131363502;


    public static int profile_all_settings = 2131363503;
    public static int profile_app_version = 2131363504;
    public static int profile_change_profile_image = 2131363505;
    public static int profile_change_profile_image_background = 2131363506;
    public static int profile_close_icon = 2131363507;
    public static int profile_content_area = 2131363508;
    public static int profile_delete_account = 2131363509;
    public static int profile_favorites = 2131363510;
    public static int profile_header = 2131363511;
    public static int profile_hello_message = 2131363512;
    public static int profile_hello_message_area = 2131363513;
    public static int profile_hello_message_name = 2131363514;
    public static int profile_icon = 2131363515;
    public static int profile_icon_card = 2131363516;
    public static int profile_logout = 2131363517;
    public static int profile_notifications = 2131363518;
    public static int profile_personal_info = 2131363519;
    public static int profile_progress_bar = 2131363520;
    public static int profile_progress_bar_area = 2131363521;
    public static int profile_wallet = 2131363522;


    public static int push_notification_dialog = 2131363528;
    public static int push_notification_dialog_body = 2131363529;
    public static int push_notification_dialog_border = 2131363530;
    public static int push_notification_dialog_icon = 2131363531;
    public static int push_notification_dialog_icon_card = 2131363532;
    public static int push_notification_dialog_title = 2131363533;
    public static int push_notification_popup = 2131363534;
    public static int push_notification_popup_container = 2131363535;


    public static int scan_qr_user_profile_close_icon = 2131363557;
    public static int scan_qr_user_profile_compose = 2131363558;
    public static int scan_qr_user_profile_header = 2131363559;
    public static int scan_qr_user_profile_logo = 2131363560;
    public static int scan_qr_user_profile_profile_icon_card = 2131363561;
    public static int scan_qr_user_profile_profile_image = 2131363562;
    public static int selected = 2131363580;
    public static int session_container = 2131363584;
    public static int session_restriction = 2131363585;

    public static int settings_change_password = 2131363586;
    public static int settings_close_account = 2131363587;
    public static int settings_close_icon = 2131363588;
    public static int settings_email = 2131363589;
    public static int settings_favorites = 2131363590;
    public static int settings_my_tickets = 2131363591;
    public static int settings_notifications = 2131363592;
    public static int settings_personal_information = 2131363593;
    public static int settings_profile_icon = 2131363594;

    public static int settings_send_logs = 2131363595;
    public static int settings_social_media = 2131363596;
    public static int settings_title_and_icon_area = 2131363597;
    public static int settings_title_message = 2131363598;
    public static int settings_update_biometrics = 2131363599;
    public static int settings_user_icon = 2131363600;
    public static int settings_user_name = 2131363601;


    public static int signUpFragment = 2131363608;
    public static int slogan = 2131363617;


    public static int slowMo = 2131363618;

    public static int social_media_close_icon = 2131363623;
    public static int social_media_facebook = 2131363624;
    public static int social_media_facebook_container = 2131363625;
    public static int social_media_facebook_title = 2131363626;
    public static int social_media_instagram = 2131363627;
    public static int social_media_instagram_container = 2131363628;
    public static int social_media_instagram_logo = 2131363629;
    public static int social_media_instagram_title = 2131363630;
    public static int social_media_linkedin = 2131363631;
    public static int social_media_linkedin_container = 2131363632;
    public static int social_media_linkedin_logo = 2131363633;
    public static int social_media_linkedin_title = 2131363634;
    public static int social_media_message = 2131363635;
    public static int social_media_profile_icon = 2131363636;
    public static int social_media_save_changes = 2131363637;
    public static int social_media_title_and_icon_area = 2131363638;
    public static int social_media_title_message = 2131363639;
    public static int social_media_twitter = 2131363640;
    public static int social_media_twitter_container = 2131363641;
    public static int social_media_twitter_logo = 2131363642;
    public static int social_media_twitter_title = 2131363643;


    public static int social_wall_close_icon = 2131363644;
    public static int social_wall_compose_view = 2131363645;
    public static int social_wall_filter = 2131363646;
    public static int social_wall_header = 2131363647;
    public static int social_wall_logo = 2131363648;
    public static int social_wall_post_container = 2131363649;
    public static int social_wall_post_content = 2131363650;
    public static int social_wall_post_profile_icon_card = 2131363651;
    public static int social_wall_post_progress_bar = 2131363652;
    public static int social_wall_post_progress_bar_area = 2131363653;
    public static int social_wall_post_restriction = 2131363654;
    public static int social_wall_post_restriction_description = 2131363655;
    public static int social_wall_post_send = 2131363656;
    public static int social_wall_post_send_profile_icon = 2131363657;
    public static int social_wall_post_upload = 2131363658;
    public static int social_wall_profile_icon = 2131363659;
    public static int social_wall_profile_icon_card = 2131363660;
    public static int social_wall_restriction = 2131363661;
    public static int social_wall_restriction_description = 2131363662;

    public static int speaker_close_icon = 2131363665;
    public static int speaker_company = 2131363666;
    public static int speaker_favorite_card_view = 2131363667;
    public static int speaker_favorite_icon = 2131363668;
    public static int speaker_favorite_title = 2131363669;
    public static int speaker_header = 2131363670;
    public static int speaker_header_mc = 2131363671;
    public static int speaker_icon = 2131363672;
    public static int speaker_icon_mc = 2131363673;
    public static int speaker_logo = 2131363674;
    public static int speaker_name = 2131363675;
    public static int speaker_profile_icon = 2131363676;
    public static int speaker_profile_icon_card = 2131363677;
    public static int speaker_sessions_content_area = 2131363678;
    public static int speaker_sessions_recycler_view = 2131363679;
    public static int speaker_title = 2131363680;

    public static int speaker_web_view = 2131363681;
    public static int speakers_close_icon = 2131363682;
    public static int speakers_filer_by_value = 2131363683;
    public static int speakers_filer_title = 2131363684;
    public static int speakers_filter = 2131363685;
    public static int speakers_filter_icon = 2131363686;
    public static int speakers_header = 2131363687;
    public static int speakers_logo = 2131363688;
    public static int speakers_main_title = 2131363689;
    public static int speakers_profile_icon = 2131363690;
    public static int speakers_progress_bar = 2131363691;
    public static int speakers_progress_bar_area = 2131363692;
    public static int speakers_restriction = 2131363693;
    public static int speakers_restriction_description = 2131363694;
    public static int speakers_speaker_company = 2131363695;
    public static int speakers_speaker_container = 2131363696;
    public static int speakers_speaker_description = 2131363697;
    public static int speakers_speaker_icon = 2131363698;
    public static int speakers_speaker_name = 2131363699;
    public static int speakers_speaker_recycler_view = 2131363700;
    public static int speakers_tracks_content_area = 2131363701;

    public static int splashScreenFragment = 2131363704;


    public static int splashScreenLinearLayout = 2131363705;
    public static int steps_tracker_close_icon = 2131363723;
    public static int steps_tracker_compose_view = 2131363724;
    public static int steps_tracker_filter = 2131363725;
    public static int steps_tracker_header = 2131363726;
    public static int steps_tracker_logo = 2131363727;
    public static int steps_tracker_profile_icon = 2131363728;
    public static int steps_tracker_profile_icon_card = 2131363729;
    public static int steps_tracker_progress_bar = 2131363730;
    public static int steps_tracker_progress_bar_area = 2131363731;
    public static int steps_tracker_restriction = 2131363732;
    public static int steps_tracker_restriction_description = 2131363733;



    public static int textview_first = 2131363772;
    public static int textview_second = 2131363773;


    public static int ticket_access_code = 2131363775;
    public static int ticket_access_code_title = 2131363776;
    public static int ticket_event_title = 2131363777;
    public static int ticket_icon = 2131363778;
    public static int ticket_owner = 2131363779;
    public static int ticket_owner_title = 2131363780;
    public static int ticket_price = 2131363781;
    public static int ticket_session = 2131363782;
    public static int ticket_type = 2131363783;
    public static int ticket_type_title = 2131363784;




    public static int toolbar = 2131363790;
    public static int treasure_hunt_member_close_icon = 2131363803;
    public static int treasure_hunt_member_custom_field_label = 2131363804;
    public static int treasure_hunt_member_custom_field_value = 2131363805;
    public static int treasure_hunt_member_custom_fields_recycler_view = 2131363806;
    public static int treasure_hunt_member_custom_fields_recycler_view_container = 2131363807;
    public static int treasure_hunt_member_email = 2131363808;
    public static int treasure_hunt_member_email_label = 2131363809;
    public static int treasure_hunt_member_email_value = 2131363810;
    public static int treasure_hunt_member_header = 2131363811;
    public static int treasure_hunt_member_icon = 2131363812;
    public static int treasure_hunt_member_icon_card = 2131363813;
    public static int treasure_hunt_member_logo = 2131363814;
    public static int treasure_hunt_member_main_title = 2131363815;
    public static int treasure_hunt_member_name = 2131363816;
    public static int treasure_hunt_member_phone = 2131363817;
    public static int treasure_hunt_member_phone_label = 2131363818;
    public static int treasure_hunt_member_phone_value = 2131363819;
    public static int treasure_hunt_member_preferred = 2131363820;
    public static int treasure_hunt_member_preferred_label = 2131363821;
    public static int treasure_hunt_member_preferred_value = 2131363822;
    public static int treasure_hunt_member_profile_icon = 2131363823;
    public static int treasure_hunt_member_profile_icon_card = 2131363824;

    public static int treasure_hunt_member_progress_bar = 2131363825;
    public static int treasure_hunt_member_progress_bar_area = 2131363826;

    public static int userFragment = 2131363835;




    public static int user_container = 2131363836;
    public static int user_container_root = 2131363837;
    public static int user_menu_container = 2131363838;
    public static int user_menu_current_events = 2131363839;
    public static int user_menu_current_events_description = 2131363840;
    public static int user_menu_current_events_description_container = 2131363841;
    public static int user_menu_current_events_image = 2131363842;
    public static int user_menu_events_profile_icon = 2131363843;
    public static int user_menu_events_profile_icon_card = 2131363844;
    public static int user_menu_my_qr_close = 2131363845;
    public static int user_menu_open_description = 2131363846;
    public static int user_menu_open_description_container = 2131363847;
    public static int user_menu_past_events = 2131363848;
    public static int user_menu_past_events_close = 2131363849;

    public static int user_menu_past_events_description = 2131363850;
    public static int user_menu_past_events_description_container = 2131363851;
    public static int user_menu_past_events_image = 2131363852;
    public static int user_menu_profile = 2131363853;
    public static int user_menu_profile_close = 2131363854;
    public static int user_qr_container = 2131363855;

    public static int vertical_separator = 2131363857;

    public static int video = 2131363858;

    public static int vimeoExoplayer = 2131363866;
    public static int vimeo_activity_container = 2131363867;
    public static int vimeo_activity_container_video = 2131363868;
    public static int youtube_fragment2 = 2131363888;


    public static int youtube_fragment_container2 = 2131363889;
  }

  /** Layout resources for different screens and components */
  public static final class layout {
    private layout() {}

    public static int activity_general = 2131558428;
    public static int activity_main_generated = 2131558429;
    public static int activity_qrcode = 2131558430;
    public static int activity_vimeo_video = 2131558431;
    public static int activity_youtube_video = 2131558432;
    public static int add_to_google_wallet_button = 2131558433;
    public static int agenda_day = 2131558434;
    public static int agenda_filter = 2131558435;
    public static int agenda_filter_by_days = 2131558436;
    public static int agenda_filter_by_stages = 2131558437;
    public static int agenda_session = 2131558438;
    public static int agenda_session_chat_message = 2131558439;
    public static int agenda_session_details_speaker = 2131558440;
    public static int agenda_session_interactions_qa_question = 2131558441;
    public static int agenda_session_speaker = 2131558442;
    public static int agenda_track = 2131558443;

    public static int agenda_treasure_hunt_activity = 2131558444;
    public static int agenda_treasure_hunt_doc = 2131558445;
    public static int agenda_treasure_hunt_media = 2131558446;
    public static int agenda_treasure_hunt_team_member = 2131558447;
    public static int content_main_generated = 2131558452;
    public static int conversations_filter = 2131558453;


    public static int copilot_activity = 2131558454;

    public static int eposters_collection = 2131558474;
    public static int eposters_eposter = 2131558475;
    public static int eposters_eposter_author = 2131558476;
    public static int event_extended_menu = 2131558477;
    public static int event_extended_submenu = 2131558478;

    public static int event_layout = 2131558479;
    public static int event_notification = 2131558480;

    public static int event_session_special = 2131558481;
    public static int events_filter = 2131558482;
    public static int events_item = 2131558483;

    public static int exo_playback_control_view = 2131558485;
    public static int exo_player_control_view = 2131558486;
    public static int favorites_event = 2131558496;
    public static int favorites_favorite = 2131558497;
    public static int favorites_favorite_item = 2131558498;
    public static int favorites_type = 2131558499;
    public static int fragment_agenda = 2131558501;

    public static int fragment_agenda_media_fullimage = 2131558502;

    public static int fragment_agenda_session = 2131558503;
    public static int fragment_agenda_session_details = 2131558504;
    public static int fragment_agenda_treasure_hunt_details = 2131558505;
    public static int fragment_all_settings = 2131558506;
    public static int fragment_auction = 2131558507;
    public static int fragment_auction_bid_higher = 2131558508;
    public static int fragment_auctions = 2131558509;
    public static int fragment_change_password = 2131558510;
    public static int fragment_close_account = 2131558511;
    public static int fragment_content_pages = 2131558512;
    public static int fragment_content_pages_stripped = 2131558513;
    public static int fragment_copilot = 2131558514;
    public static int fragment_entrance = 2131558515;
    public static int fragment_eposter = 2131558516;
    public static int fragment_eposter_collections = 2131558517;
    public static int fragment_eposters = 2131558518;
    public static int fragment_event = 2131558519;
    public static int fragment_event_info = 2131558520;
    public static int fragment_event_live_sessions_container = 2131558521;
    public static int fragment_event_notifications_container = 2131558522;
    public static int fragment_event_user_profile = 2131558523;
    public static int fragment_events = 2131558524;
    public static int fragment_favorites = 2131558525;
    public static int fragment_feedback = 2131558526;
    public static int fragment_first = 2131558527;
    public static int fragment_forgot_password = 2131558528;
    public static int fragment_gamification = 2131558529;
    public static int fragment_get_started = 2131558530;
    public static int fragment_login = 2131558531;
    public static int fragment_login_restriction = 2131558532;
    public static int fragment_marketplace_categories = 2131558533;
    public static int fragment_marketplace_filters = 2131558534;
    public static int fragment_marketplace_products = 2131558535;
    public static int fragment_marketplace_subcategories = 2131558536;
    public static int fragment_mit_statistics = 2131558537;
    public static int fragment_my_qr_code_form_area = 2131558538;

    public static int fragment_my_tickets = 2131558539;
    public static int fragment_networking_attendee = 2131558540;
    public static int fragment_networking_attendees = 2131558541;
    public static int fragment_networking_conversation = 2131558542;
    public static int fragment_networking_conversations = 2131558543;
    public static int fragment_notifications = 2131558544;
    public static int fragment_partner = 2131558545;
    public static int fragment_partner_active_representatives = 2131558546;
    public static int fragment_partner_collection_project = 2131558547;
    public static int fragment_partner_collections = 2131558548;
    public static int fragment_partner_collections_collection = 2131558549;

    public static int fragment_partners = 2131558550;
    public static int fragment_past_events = 2131558551;
    public static int fragment_personal_information = 2131558552;
    public static int fragment_personal_information_choose_photo = 2131558553;
    public static int fragment_photobooth = 2131558554;
    public static int fragment_profile = 2131558555;

    public static int fragment_scan_qr_user_profile = 2131558556;


    public static int fragment_second = 2131558557;

    public static int fragment_sign_up = 2131558558;
    public static int fragment_social_media = 2131558559;
    public static int fragment_social_wall = 2131558560;
    public static int fragment_social_wall_post = 2131558561;
    public static int fragment_speaker = 2131558562;
    public static int fragment_speakers = 2131558563;
    public static int fragment_splash_screen = 2131558564;
    public static int fragment_steps_tracker = 2131558565;
    public static int fragment_treasure_hunt_member = 2131558566;
    public static int fragment_user = 2131558567;
    public static int fragment_user_profile_compose = 2131558568;
    public static int gamification_badge = 2131558595;
    public static int gamification_leaderboard = 2131558596;
    public static int gamification_task = 2131558597;
    public static int gamification_user_active_quest = 2131558598;
    public static int live_notification = 2131558601;
    public static int marketplace_subcategories_parent = 2131558607;
    public static int my_tickets_ticket = 2131558654;
    public static int networking_attendee_exchange_business_card = 2131558655;
    public static int networking_attendees_attendee = 2131558656;
    public static int networking_attendees_filter = 2131558657;
    public static int networking_conversation_message = 2131558658;
    public static int networking_conversations_conversation = 2131558659;
    public static int notifications_notification = 2131558675;
    public static int notifications_settings = 2131558676;
    public static int partner_active_representatives_item = 2131558677;

    public static int partner_collection = 2131558678;
    public static int partner_collections_collection_project = 2131558679;
    public static int partner_menu_item = 2131558680;
    public static int partners_category = 2131558681;
    public static int partners_filter = 2131558682;
    public static int partners_item = 2131558683;
    public static int preference_dialog_number_edittext = 2131558684;
    public static int speaker_session = 2131558688;
    public static int speakers_filter = 2131558689;
    public static int speakers_speaker = 2131558690;
    public static int treasure_hunt_member_custom_fields = 2131558692;
  }

  /** Mipmap resources for different icons */
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
  }

  /** Navigation resources for different screens and components */
  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131820544;
  }

  /** String resource identifiers */
  public static final class string {

    public static int add_to_google_wallet_button_content_description = 2132017179;
    public static int all_settings_button_msg = 2132017180;

    public static int appDescription = 2132017182;
    public static int app_name = 2132017183;

    public static int biometricDisableSubtitle = 2132017185;
    public static int biometricEnableSubtitle = 2132017186;
    public static int biometricLoginFailed = 2132017187;
    public static int biometricSplashScreenSubtitle = 2132017188;
    public static int biometricTitle = 2132017189;
    public static int biometricUpdateLabel = 2132017190;
    public static int cancel = 2132017206;
    public static int change_password_confirm_new_password_label = 2132017207;
    public static int change_password_current_password_label = 2132017208;
    public static int change_password_new_password_label = 2132017209;
    public static int change_password_subtitle = 2132017210;
    public static int change_password_success_message = 2132017211;
    public static int change_password_title = 2132017212;
    public static int channel_description = 2132017213;
    public static int channel_name = 2132017214;
  }
}
