package com.zaldaro.materialrating;

public final class R {

  private R() {
    // Don't allow instantiation
  }

  public static final class color {
    private color() {
    }

    public static final int lib_rate_button_bg_color = 2131099768;

    public static final int lib_rate_button_text_color = 2131099769;

    public static final int lib_rate_dialog_bg_color = 2131099770;

    public static final int lib_rate_dialog_five_star_tip_color = 2131099771;

    public static final int lib_rate_dialog_message_text_color = 2131099772;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int dp_10 = 2131165336;

    public static final int dp_15 = 2131165337;

    public static final int dp_16 = 2131165338;

    public static final int dp_18 = 2131165339;

    public static final int dp_2 = 2131165340;

    public static final int dp_25 = 2131165341;

    public static final int dp_26 = 2131165342;

    public static final int dp_30 = 2131165343;

    public static final int dp_32 = 2131165344;

    public static final int dp_48 = 2131165345;

    public static final int dp_8 = 2131165346;

    public static final int sp_10 = 2131165768;

    public static final int sp_17 = 2131165769;

    public static final int sp_18 = 2131165770;

    public static final int sp_20 = 2131165771;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int lib_rate_background = 2131230958;

    public static final int lib_rate_button_bg = 2131230959;

    public static final int lib_rate_dialog_bg = 2131230960;

    public static final int lib_rate_emoji_star_0 = 2131230961;

    public static final int lib_rate_emoji_star_1 = 2131230962;

    public static final int lib_rate_emoji_star_2 = 2131230963;

    public static final int lib_rate_emoji_star_3 = 2131230964;

    public static final int lib_rate_emoji_star_4 = 2131230965;

    public static final int lib_rate_emoji_star_5 = 2131230966;

    public static final int lib_rate_mine_feedback = 2131230967;

    public static final int lib_rate_ratingbar_full = 2131230968;

    public static final int lib_rate_star_here = 2131230969;

    public static final int lib_rate_star_off = 2131230970;

    public static final int lib_rate_star_on = 2131230971;

    public static final int lib_rate_star_plus = 2131230972;
  }

  public static final class id {
    private id() {
    }

    public static final int dialog_title = 2131361991;

    public static final int et_feedback = 2131362025;

    public static final int guideline1 = 2131362054;

    public static final int icon = 2131362074;

    public static final int lib_feedback_button = 2131362114;

    public static final int lib_rate_button = 2131362115;

    public static final int rate_emoji = 2131362251;

    public static final int rate_hand_layout = 2131362252;

    public static final int rate_result_tip = 2131362253;

    public static final int rate_result_title = 2131362254;

    public static final int rtb = 2131362269;
  }

  public static final class layout {
    private layout() {
    }

    public static final int lib_rate_dialog_feedback_app = 2131558461;

    public static final int lib_rate_dialog_rating_app = 2131558462;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 2131886110;

    public static final int lib_rate_btn_go_market = 2131886160;

    public static final int lib_rate_btn_rate = 2131886161;

    public static final int lib_rate_dialog_tip = 2131886162;

    public static final int lib_rate_feedback_write = 2131886163;

    public static final int lib_rate_five_stars_confirm_tip = 2131886164;

    public static final int lib_rate_five_stars_tip = 2131886165;

    public static final int lib_rate_leave_feedback = 2131886166;

    public static final int lib_rate_lib_feedback = 2131886167;

    public static final int lib_rate_like_you = 2131886168;

    public static final int lib_rate_oh_no = 2131886169;

    public static final int lib_rate_roboto_medium = 2131886170;

    public static final int lib_rate_thanks_feedback = 2131886171;
  }

  public static final class style {
    private style() {
    }

    public static final int lib_rate_rating_bar = 2131952644;

    public static final int lib_rate_round_corner = 2131952645;
  }
}
