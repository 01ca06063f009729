package com.cyteren.mobile;

public final class R {

  private R() {
  }

  public static final class anim {
    public static int fade_in = 0x7f01002f;
    public static int fade_out = 0x7f010030;
    public static int slide_down = 0x7f010047;
    public static int slide_in_left = 0x7f010048;
    public static int slide_in_right = 0x7f010049;
    public static int slide_out_left = 0x7f01004a;
    public static int slide_out_right = 0x7f01004b;

    private anim() {
    }
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;
    public static int preloaded_fonts = 0x7f03000b;

    private array() {
    }
  }

  public static final class attr {
    public static int clearIcon = 0x7f0400f8;
    public static int endKey = 0x7f0401f2;
    public static int endTick = 0x7f0401f3;
    public static int entries = 0x7f0401f8;
    public static int font_bold = 0x7f040257;
    public static int font_regular = 0x7f040258;
    public static int height = 0x7f040267;
    public static int identity = 0x7f040285;
    public static int mirror = 0x7f040379;
    public static int overlaySurface = 0x7f0403d4;
    public static int pinRadius = 0x7f0403ed;
    public static int startKey = 0x7f040489;
    public static int startTick = 0x7f04048a;
    public static int state = 0x7f04048b;
    public static int type = 0x7f04055f;

    private attr() {
    }
  }

  public static final class color {
    public static int agendaFilterGray = 0x7f06001b;
    public static int backgroundColor = 0x7f06001e;
    public static int baseContainerColor = 0x7f060023;
    public static int biddingCardBorderStrokeColor = 0x7f060024;
    public static int black = 0x7f060026;
    public static int button_blue = 0x7f060031;
    public static int cchbcBackgroundGray = 0x7f06003a;
    public static int cchbcDarkGray = 0x7f06003b;
    public static int cchbcGray = 0x7f06003c;
    public static int cchbcGrayChat = 0x7f06003d;
    public static int cchbcGreenAccent = 0x7f06003e;
    public static int cchbcGreenBorderAccent = 0x7f06003f;
    public static int cchbcLightGray = 0x7f060040;
    public static int cchbcRedAccent = 0x7f060041;
    public static int cchbcTextLightGray = 0x7f060042;
    public static int cchbcYellowAccent = 0x7f060043;
    public static int colorAccent = 0x7f060044;
    public static int colorButtonText = 0x7f060045;
    public static int colorFadedRed = 0x7f060046;
    public static int colorPrimary = 0x7f060047;
    public static int colorPrimaryDark = 0x7f060048;
    public static int dark_blue = 0x7f060054;
    public static int dark_blue_grey = 0x7f060055;
    public static int dark_grey = 0x7f060056;
    public static int event_info_counter_background = 0x7f060083;
    public static int event_info_image_overlay_blue = 0x7f060084;
    public static int event_info_text_gray = 0x7f060085;
    public static int interactionsBlue = 0x7f06009c;
    public static int joinLayoutTextColor = 0x7f06009d;
    public static int light_gray = 0x7f06009e;
    public static int lobbyColorAccent = 0x7f06009f;
    public static int lobbyColorPrimary = 0x7f0600a0;
    public static int lobbyColorPrimaryDark = 0x7f0600a1;
    public static int lobbyEditTextUnderline = 0x7f0600a2;
    public static int lobbyHangup = 0x7f0600a3;
    public static int lobbyHint = 0x7f0600a4;
    public static int lobbyMediaControls = 0x7f0600a5;
    public static int lobbySecondaryText = 0x7f0600a6;
    public static int lobbyStatsDrawerBg = 0x7f0600a7;
    public static int lobbyStatusBar = 0x7f0600a8;
    public static int lobbyToolbar = 0x7f0600a9;
    public static int login_hint = 0x7f0600aa;
    public static int offWhite = 0x7f060339;
    public static int participantBackground = 0x7f06033a;
    public static int participantSelectedBackground = 0x7f06033b;
    public static int participantTrackSwitchOff = 0x7f06033c;
    public static int photobooth_tab_selected = 0x7f06033d;
    public static int photobooth_tab_unselected = 0x7f06033e;
    public static int pink = 0x7f06033f;
    public static int primaryAccentColor = 0x7f060340;
    public static int primaryActionButtonColor = 0x7f060341;
    public static int primaryTextColor = 0x7f060342;
    public static int purple_200 = 0x7f06034b;
    public static int purple_500 = 0x7f06034c;
    public static int purple_700 = 0x7f06034d;
    public static int quizGreen = 0x7f06034e;
    public static int quizRed = 0x7f06034f;
    public static int ratingBarActivated = 0x7f060350;
    public static int ratingBarNormal = 0x7f060351;
    public static int secondaryAccentColor = 0x7f060354;
    public static int secondaryContainerColor = 0x7f060355;
    public static int secondaryTextColor = 0x7f060356;
    public static int teal_200 = 0x7f060361;
    public static int teal_700 = 0x7f060362;
    public static int tertiaryAccentColor = 0x7f060363;
    public static int tertiaryContainerColor = 0x7f060364;
    public static int textColorPrimary = 0x7f060365;
    public static int textColorSecondary = 0x7f060366;
    public static int transparent = 0x7f060369;
    public static int turquoise = 0x7f06036a;
    public static int white = 0x7f06036d;

    private color() {
    }
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    public static int agenda_session_margin_bottom = 0x7f070053;
    public static int agenda_session_margin_top = 0x7f070054;
    public static int agenda_session_width = 0x7f070055;
    public static int ballon = 0x7f070057;
    public static int balloonpadding = 0x7f070058;
    public static int event_layout_gallery_image_horizontal_recycler_view_width = 0x7f070099;
    public static int event_layout_partner_regular_horizontal_recycler_view_height = 0x7f07009a;
    public static int event_layout_partner_regular_horizontal_recycler_view_width = 0x7f07009b;
    public static int event_layout_partner_xl_horizontal_recycler_view_height = 0x7f07009c;
    public static int event_layout_partner_xl_horizontal_recycler_view_width = 0x7f07009d;
    public static int event_layout_semicircle = 0x7f07009e;
    public static int event_layout_session_horizontal_recycler_view_height = 0x7f07009f;
    public static int event_layout_session_horizontal_recycler_view_margin_end = 0x7f0700a0;
    public static int event_layout_session_horizontal_recycler_view_margin_start_first = 0x7f0700a1;
    public static int event_layout_session_horizontal_recycler_view_margin_vertical = 0x7f0700a2;
    public static int event_layout_session_horizontal_recycler_view_width = 0x7f0700a3;
    public static int event_layout_testimonial_horizontal_recycler_view_margin_start_first = 0x7f0700a4;
    public static int fab_margin = 0x7f0700c8;
    public static int horizontal_recycler_view_margin_end = 0x7f0700e0;
    public static int horizontal_recycler_view_margin_start_first = 0x7f0700e1;
    public static int local_video_size = 0x7f0700e5;
    public static int username_margin_top = 0x7f070366;

    private dimen() {
    }
  }
}
