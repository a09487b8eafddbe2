package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alpha = 0x7f03002b;

    public static final int font = 0x7f0300b5;

    public static final int fontProviderAuthority = 0x7f0300b7;

    public static final int fontProviderCerts = 0x7f0300b8;

    public static final int fontProviderFetchStrategy = 0x7f0300b9;

    public static final int fontProviderFetchTimeout = 0x7f0300ba;

    public static final int fontProviderPackage = 0x7f0300bb;

    public static final int fontProviderQuery = 0x7f0300bc;

    public static final int fontStyle = 0x7f0300bd;

    public static final int fontVariationSettings = 0x7f0300be;

    public static final int fontWeight = 0x7f0300bf;

    public static final int ttcIndex = 0x7f03017e;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f050055;

    public static final int notification_icon_bg_color = 0x7f050056;

    public static final int ripple_material_light = 0x7f050067;

    public static final int secondary_text_default_material_light = 0x7f050069;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f06006a;

    public static final int compat_button_inset_vertical_material = 0x7f06006b;

    public static final int compat_button_padding_horizontal_material = 0x7f06006c;

    public static final int compat_button_padding_vertical_material = 0x7f06006d;

    public static final int compat_control_corner_material = 0x7f06006e;

    public static final int compat_notification_large_icon_max_height = 0x7f06006f;

    public static final int compat_notification_large_icon_max_width = 0x7f060070;

    public static final int notification_action_icon_size = 0x7f060086;

    public static final int notification_action_text_size = 0x7f060087;

    public static final int notification_big_circle_margin = 0x7f060088;

    public static final int notification_content_margin_start = 0x7f060089;

    public static final int notification_large_icon_height = 0x7f06008a;

    public static final int notification_large_icon_width = 0x7f06008b;

    public static final int notification_main_column_padding_top = 0x7f06008c;

    public static final int notification_media_narrow_margin = 0x7f06008d;

    public static final int notification_right_icon_size = 0x7f06008e;

    public static final int notification_right_side_padding_top = 0x7f06008f;

    public static final int notification_small_icon_background_padding = 0x7f060090;

    public static final int notification_small_icon_size_as_large = 0x7f060091;

    public static final int notification_subtext_size = 0x7f060092;

    public static final int notification_top_pad = 0x7f060093;

    public static final int notification_top_pad_large_text = 0x7f060094;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f070171;

    public static final int notification_bg = 0x7f070172;

    public static final int notification_bg_low = 0x7f070173;

    public static final int notification_bg_low_normal = 0x7f070174;

    public static final int notification_bg_low_pressed = 0x7f070175;

    public static final int notification_bg_normal = 0x7f070176;

    public static final int notification_bg_normal_pressed = 0x7f070177;

    public static final int notification_icon_background = 0x7f070178;

    public static final int notification_template_icon_bg = 0x7f070179;

    public static final int notification_template_icon_low_bg = 0x7f07017a;

    public static final int notification_tile_bg = 0x7f07017b;

    public static final int notify_panel_notification_icon_bg = 0x7f07017c;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 0x7f080010;

    public static final int action_divider = 0x7f080012;

    public static final int action_image = 0x7f080013;

    public static final int action_text = 0x7f08001c;

    public static final int actions = 0x7f08001d;

    public static final int async = 0x7f08002f;

    public static final int blocking = 0x7f080035;

    public static final int chronometer = 0x7f080056;

    public static final int forever = 0x7f080079;

    public static final int icon = 0x7f080086;

    public static final int icon_group = 0x7f080087;

    public static final int info = 0x7f080090;

    public static final int italic = 0x7f080097;

    public static final int line1 = 0x7f08009c;

    public static final int line3 = 0x7f08009d;

    public static final int normal = 0x7f0800de;

    public static final int notification_background = 0x7f0800df;

    public static final int notification_main_column = 0x7f0800e0;

    public static final int notification_main_column_container = 0x7f0800e1;

    public static final int right_icon = 0x7f0800f7;

    public static final int right_side = 0x7f0800f8;

    public static final int tag_transition_group = 0x7f080123;

    public static final int tag_unhandled_key_event_manager = 0x7f080124;

    public static final int tag_unhandled_key_listeners = 0x7f080125;

    public static final int text = 0x7f080128;

    public static final int text2 = 0x7f08012a;

    public static final int time = 0x7f080130;

    public static final int title = 0x7f080131;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f09000a;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0b0036;

    public static final int notification_action_tombstone = 0x7f0b0037;

    public static final int notification_template_custom_big = 0x7f0b003e;

    public static final int notification_template_icon_group = 0x7f0b003f;

    public static final int notification_template_part_chronometer = 0x7f0b0043;

    public static final int notification_template_part_time = 0x7f0b0044;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f0e0112;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f0f00f7;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0f00f8;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f00fa;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0f00fd;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0f00ff;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0f0178;

    public static final int Widget_Compat_NotificationActionText = 0x7f0f0179;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = new int[] {16843173, 16843551, 2130903083};

    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int[] FontFamily = new int[] {2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228};

    public static final int[] FontFamilyFont = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130903221, 2130903229, 2130903230, 2130903231, 2130903422};

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] GradientColor = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int GradientColorItem_android_color = 0;

    public static final int[] GradientColorItem = new int[] {16843173, 16844052};

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;
  }
}
