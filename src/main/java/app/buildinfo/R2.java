/*
 * Gives bindings a second route to the app's resource ids: view ids through Id during bind, and
 * layouts through Layout2 during inflate. R2, Id and Layout2 each have only a private constructor
 * plus static final int fields, so none of them is ever instantiated. Each field is assigned from
 * its R counterpart when its nested class is first initialized. Renaming a constant here breaks
 * every binding that reads it at compile time.
 */
package app.buildinfo;

import com.dordedor.zigzag.R;

/**
 * The app's resource ids under the names the view bindings in app.binding2 look them up by: Id holds
 * view ids and Layout2 the layouts those bindings inflate. Every value is the app R value of the same name.
 * Layout2 holds only the layouts that exist with the views their binding looks up.
 */
public final class R2 {
  /**
   * The private constructor keeps R2 a holder of its two nested constant classes only.
   */
  private R2() {
  }

  /**
   * Entries are ordered by the character codes of their names, so uppercase sorts before
   * lowercase: flMainImage comes before flex_layout, and mainTitle before main_image. Keeping that
   * order makes a duplicate easy to spot, though Java would reject a second field with the same
   * name anyway.
   */
  public static final class Id {
    /**
     * If an R.id entry is renamed or removed, the line copying it stops compiling, so the fault
     * shows at build time rather than in bind.
     */
    public static final int action_button = R.id.action_button;
    public static final int avatar = R.id.avatar;
    public static final int badge = R.id.badge;
    public static final int border_image = R.id.border_image;
    public static final int border_view = R.id.border_view;
    public static final int button = R.id.button;
    public static final int button_first = R.id.button_first;
    public static final int button_second = R.id.button_second;
    public static final int caption = R.id.caption;
    public static final int card_image = R.id.card_image;
    /**
     * carousel_header, circle_image, frame_image, header_recycler, list_header, product_card,
     * product_carousel and recycler_text also appear in Layout2 with R.layout values. Both kinds
     * are plain ints, so passing R2.Id.product_card where a layout is expected compiles but refers
     * to a view id.
     */
    public static final int carousel_header = R.id.carousel_header;
    public static final int carousel_loader_view = R.id.carousel_loader_view;
    public static final int circle_image = R.id.circle_image;
    public static final int constraint_layout = R.id.constraint_layout;
    public static final int container = R.id.container;
    public static final int content_header = R.id.content_header;
    public static final int content_layout = R.id.content_layout;
    /**
     * The text_and_more_button_view binding reads count, title and subText. Changing one of these
     * values changes which view that binding finds, and if no view has the new id it throws its
     * missing-view exception.
     */
    public static final int count = R.id.count;
    public static final int divider = R.id.divider;
    public static final int fifth_label = R.id.fifth_label;
    public static final int first_card = R.id.first_card;
    public static final int first_frame = R.id.first_frame;
    public static final int first_image = R.id.first_image;
    public static final int first_label = R.id.first_label;
    public static final int first_lottie = R.id.first_lottie;
    public static final int first_space = R.id.first_space;
    public static final int first_text = R.id.first_text;
    /**
     * flMainImage, ivMainImage, llStoreInfo, ivStoreProfile, tvStoreName, tvTitle, tvSubtitle and
     * rvThumbnail are the eight ids the soho_showcase binding looks up, in that order.
     */
    public static final int flMainImage = R.id.flMainImage;
    public static final int flex_layout = R.id.flex_layout;
    public static final int fourth_frame = R.id.fourth_frame;
    public static final int fourth_label = R.id.fourth_label;
    public static final int frame = R.id.frame;
    public static final int frame_image = R.id.frame_image;
    public static final int frame_image1 = R.id.frame_image1;
    public static final int frame_image2 = R.id.frame_image2;
    public static final int frame_image3 = R.id.frame_image3;
    public static final int frame_layout = R.id.frame_layout;
    public static final int frame_placeholder = R.id.frame_placeholder;
    public static final int frame_text1 = R.id.frame_text1;
    public static final int frame_text2 = R.id.frame_text2;
    public static final int grid_image_first = R.id.grid_image_first;
    public static final int grid_image_second = R.id.grid_image_second;
    public static final int grid_text1 = R.id.grid_text1;
    public static final int grid_text2 = R.id.grid_text2;
    public static final int grid_text3 = R.id.grid_text3;
    public static final int grid_text4 = R.id.grid_text4;
    public static final int grid_text5 = R.id.grid_text5;
    public static final int grid_text6 = R.id.grid_text6;
    public static final int grid_text7 = R.id.grid_text7;
    public static final int group = R.id.group;
    public static final int guideline_end = R.id.guideline_end;
    public static final int guideline_start = R.id.guideline_start;
    public static final int header = R.id.header;
    public static final int header_recycler = R.id.header_recycler;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int image_recycler_view = R.id.image_recycler_view;
    public static final int image_view = R.id.image_view;
    /**
     * ivImage holds R.id.ivImage, the same value the promotion bindings read straight from R.id,
     * so both routes find the same views.
     */
    public static final int ivImage = R.id.ivImage;
    public static final int ivMainImage = R.id.ivMainImage;
    public static final int ivStoreProfile = R.id.ivStoreProfile;
    public static final int label = R.id.label;
    public static final int layout_first = R.id.layout_first;
    public static final int layout_second = R.id.layout_second;
    public static final int leading_image = R.id.leading_image;
    public static final int list_header = R.id.list_header;
    public static final int list_image = R.id.list_image;
    public static final int list_recycler_view = R.id.list_recycler_view;
    public static final int list_view = R.id.list_view;
    public static final int list_with_header_button = R.id.list_with_header_button;
    public static final int llStoreInfo = R.id.llStoreInfo;
    public static final int loader_button = R.id.loader_button;
    public static final int loader_circle_image = R.id.loader_circle_image;
    public static final int loader_text1 = R.id.loader_text1;
    public static final int loader_text2 = R.id.loader_text2;
    public static final int loader_text3 = R.id.loader_text3;
    public static final int loader_text4 = R.id.loader_text4;
    public static final int loader_text5 = R.id.loader_text5;
    public static final int loader_text6 = R.id.loader_text6;
    public static final int loader_text7 = R.id.loader_text7;
    public static final int loader_text8 = R.id.loader_text8;
    public static final int loader_view = R.id.loader_view;
    public static final int lottie_text = R.id.lottie_text;
    public static final int mainTitle = R.id.mainTitle;
    public static final int main_image = R.id.main_image;
    public static final int message_text = R.id.message_text;
    public static final int name_text = R.id.name_text;
    public static final int overlay = R.id.overlay;
    public static final int pagination = R.id.pagination;
    public static final int player_view = R.id.player_view;
    public static final int price = R.id.price;
    public static final int primary_button = R.id.primary_button;
    public static final int primary_text = R.id.primary_text;
    public static final int product_card = R.id.product_card;
    public static final int product_carousel = R.id.product_carousel;
    public static final int product_grid = R.id.product_grid;
    public static final int recycler_header = R.id.recycler_header;
    public static final int recycler_text = R.id.recycler_text;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rvThumbnail = R.id.rvThumbnail;
    public static final int second_card = R.id.second_card;
    public static final int second_frame = R.id.second_frame;
    public static final int second_label = R.id.second_label;
    public static final int second_list_view = R.id.second_list_view;
    public static final int second_lottie = R.id.second_lottie;
    public static final int second_space = R.id.second_space;
    public static final int second_text = R.id.second_text;
    public static final int secondary_text = R.id.secondary_text;
    public static final int sixth_label = R.id.sixth_label;
    public static final int subText = R.id.subText;
    public static final int subTitle = R.id.subTitle;
    public static final int sub_image = R.id.sub_image;
    public static final int tertiary_button = R.id.tertiary_button;
    public static final int tertiary_text = R.id.tertiary_text;
    public static final int text = R.id.text;
    public static final int text_recycler = R.id.text_recycler;
    /**
     * The text_view entries follow string order: text_view1, then text_view10 to text_view19,
     * text_view2, text_view20, then text_view3 to text_view9. A new text_view21 would go between
     * text_view20 and text_view3.
     */
    public static final int text_view1 = R.id.text_view1;
    public static final int text_view10 = R.id.text_view10;
    public static final int text_view11 = R.id.text_view11;
    public static final int text_view12 = R.id.text_view12;
    public static final int text_view13 = R.id.text_view13;
    public static final int text_view14 = R.id.text_view14;
    public static final int text_view15 = R.id.text_view15;
    public static final int text_view16 = R.id.text_view16;
    public static final int text_view17 = R.id.text_view17;
    public static final int text_view18 = R.id.text_view18;
    public static final int text_view19 = R.id.text_view19;
    public static final int text_view2 = R.id.text_view2;
    public static final int text_view20 = R.id.text_view20;
    public static final int text_view3 = R.id.text_view3;
    public static final int text_view4 = R.id.text_view4;
    public static final int text_view5 = R.id.text_view5;
    public static final int text_view6 = R.id.text_view6;
    public static final int text_view7 = R.id.text_view7;
    public static final int text_view8 = R.id.text_view8;
    public static final int text_view9 = R.id.text_view9;
    public static final int third_frame = R.id.third_frame;
    public static final int third_label = R.id.third_label;
    public static final int third_text = R.id.third_text;
    public static final int thumbnail = R.id.thumbnail;
    public static final int timer = R.id.timer;
    public static final int title = R.id.title;
    public static final int title_text = R.id.title_text;
    public static final int tvStoreName = R.id.tvStoreName;
    /**
     * tvSubtitle holds R.id.tvSubtitle, which the catalog carousel binding also reads straight
     * from R. Java field names are case-sensitive, so it is a different field from
     * R.id.tvSubTitle, with an uppercase T, which the promotion bindings use.
     */
    public static final int tvSubtitle = R.id.tvSubtitle;
    public static final int tvTitle = R.id.tvTitle;
    public static final int two_line_scroll = R.id.two_line_scroll;
    public static final int video_product_card = R.id.video_product_card;
    /**
     * vpBanner ends the list because vp sorts after video; a new id starting with w or a later
     * letter would go after it.
     */
    public static final int vpBanner = R.id.vpBanner;

    /**
     * Private so Id is used only through its static fields.
     */
    private Id() {
    }
  }

  /**
   * Layout ids that the bindings pass to LayoutInflater.inflate. They are set from R.layout the
   * way Id is set from R.id, and kept in the same name order.
   */
  public static final class Layout2 {
    public static final int band_banner = R.layout.band_banner;
    public static final int benefits_card_view = R.layout.benefits_card_view;
    public static final int button_primary_small = R.layout.button_primary_small;
    public static final int carousel_header = R.layout.carousel_header;
    public static final int circle_image = R.layout.circle_image;
    public static final int circle_image_item = R.layout.circle_image_item;
    public static final int frame_image = R.layout.frame_image;
    public static final int header_list = R.layout.header_list;
    public static final int header_recycler = R.layout.header_recycler;
    public static final int header_recycler_list = R.layout.header_recycler_list;
    public static final int image_frame = R.layout.image_frame;
    public static final int image_list = R.layout.image_list;
    public static final int image_text = R.layout.image_text;
    public static final int image_text_grid = R.layout.image_text_grid;
    public static final int list_header = R.layout.list_header;
    public static final int list_with_header = R.layout.list_with_header;
    public static final int loader = R.layout.loader;
    public static final int loader_section = R.layout.loader_section;
    public static final int lottie_border = R.layout.lottie_border;
    public static final int main_banner = R.layout.main_banner;
    public static final int product_card = R.layout.product_card;
    public static final int product_card_horizontal = R.layout.product_card_horizontal;
    public static final int product_cards = R.layout.product_cards;
    public static final int product_carousel = R.layout.product_carousel;
    public static final int product_grid_header = R.layout.product_grid_header;
    public static final int product_info = R.layout.product_info;
    public static final int recycler_text = R.layout.recycler_text;
    public static final int scroll_carousel = R.layout.scroll_carousel;
    /**
     * The soho_showcase binding inflates this layout into the caller's parent and then looks up
     * its eight views through Id.
     */
    public static final int soho_showcase = R.layout.soho_showcase;
    public static final int summary_panel = R.layout.summary_panel;
    /**
     * The text_and_more_button_view binding inflates this layout and then reads title, count and
     * subText from the parent through Id.
     */
    public static final int text_and_more_button_view = R.layout.text_and_more_button_view;
    public static final int text_rows = R.layout.text_rows;
    public static final int time_deal_card = R.layout.time_deal_card;
    public static final int two_image = R.layout.two_image;
    public static final int video_product = R.layout.video_product;

    /**
     * Private for the same reason as the constructor of Id.
     */
    private Layout2() {
    }
  }
}
