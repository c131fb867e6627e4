/*
 * Resolves the data-binding layouts of this package to their binding classes, using three tables
 * that must stay in step. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a dense
 * internal index from 1 to 84. getDataBinder switches on that index, checks the root view's tag
 * string and builds the matching BindingImpl. InnerLayoutIdLookup runs the other way, from tag
 * string to resource id, for getLayoutId. InnerBrLookup turns bindable ids 0 to 34 into property
 * names. Every table is static, filled once when the class is initialised and shared by all
 * instances; collectDependencies adds one further mapper from the androidx base adapters.
 */
package li.yapp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CardShopListBindingImpl;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectListGridBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellEcConnectSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentEcconnectDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentEcconnectDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectListBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentEcConnectSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentShopMapBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemEcConnectSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.PagerPhotoBindingImpl;
import li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Overrides the DataBinderMapper callbacks. For any layout id missing from its table,
 * getDataBinder returns null, which marks the layout as not one of these 84. To add a layout, give
 * it the next index, 85, then add a put to INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder switch and a tag entry in InnerLayoutIdLookup. Leaving out any one of the four
 * breaks lookups for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 84 with no gaps or repeats, one per layout. They start at 1,
   * not 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as not
   * one of these layouts. A constant of 0 would therefore make its layout unreachable.
   */
  private static final int LAYOUT_ACTIONBARPHOTOFRAME = 1;

  private static final int LAYOUT_ACTIVITYPRSEARCH = 2;

  private static final int LAYOUT_CARDSHOPDETAIL = 3;

  private static final int LAYOUT_CARDSHOPLIST = 4;

  private static final int LAYOUT_CELLBARCODEREADERHISTORY = 5;

  /**
   * Indices 6 to 11 cover the six cell_bio layouts. Each has its own tag and binding class, so
   * none of them can stand in for another in the switch.
   */
  private static final int LAYOUT_CELLBIOCAROUSEL = 6;

  private static final int LAYOUT_CELLBIODIVIDED = 7;

  private static final int LAYOUT_CELLBIOLIKE = 8;

  private static final int LAYOUT_CELLBIONORMAL = 9;

  private static final int LAYOUT_CELLBIOPRDIVIDED = 10;

  private static final int LAYOUT_CELLBIOSEARCHBAR = 11;

  private static final int LAYOUT_CELLBOOK = 12;

  private static final int LAYOUT_CELLCOUPONDETAILINFORMATION = 13;

  private static final int LAYOUT_CELLCOUPONLIST = 14;

  private static final int LAYOUT_CELLECCONNECTCATEGORYCHILD = 15;

  private static final int LAYOUT_CELLECCONNECTCATEGORYPARENT = 16;

  private static final int LAYOUT_CELLECCONNECTCOLORVARIATIONITEM = 17;

  private static final int LAYOUT_CELLECCONNECTLISTGRID = 18;

  private static final int LAYOUT_CELLECCONNECTRELATEDITEM = 19;

  private static final int LAYOUT_CELLECCONNECTSIZEVARIATIONITEM = 20;

  private static final int LAYOUT_CELLNOTIFICATION = 21;

  private static final int LAYOUT_CELLPHOTOFRAME = 22;

  private static final int LAYOUT_CELLPOINTCARD = 23;

  private static final int LAYOUT_CELLPRHISTORY = 24;

  private static final int LAYOUT_CELLPRSEARCH = 25;

  private static final int LAYOUT_CELLPRODUCTDETAILTOOLBAR = 26;

  /**
   * This constant's name drops the word menu, yet it is the index of the cell_share_menu layout,
   * its tag and CellShareMenuBindingImpl. When tracing that case, search by this constant rather
   * than by the layout name.
   */
  private static final int LAYOUT_CELLSHARE = 27;

  private static final int LAYOUT_CELLSHOP = 28;

  private static final int LAYOUT_CELLSHOPSECTION = 29;

  /**
   * Indices 30 to 32 belong to the content_ecconnect layouts, which write ecconnect as one word.
   * The cell_, fragment_ and item_ layouts write ec_connect, and each tag string must keep its own
   * spelling exactly.
   */
  private static final int LAYOUT_CONTENTECCONNECTDETAILIMAGE = 30;

  private static final int LAYOUT_CONTENTECCONNECTDETAILPRICE = 31;

  private static final int LAYOUT_CONTENTECCONNECTDETAILSTOCK = 32;

  private static final int LAYOUT_DIALOGIMAGEPAGER = 33;

  private static final int LAYOUT_DIALOGNOTIFICATION = 34;

  private static final int LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE = 35;

  private static final int LAYOUT_FRAGMENTAUTH = 36;

  private static final int LAYOUT_FRAGMENTBARCODEREADERHISTORY = 37;

  private static final int LAYOUT_FRAGMENTCOUPON = 38;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 39;

  private static final int LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD = 40;

  private static final int LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH = 41;

  private static final int LAYOUT_FRAGMENTECCONNECTITEMDETAIL = 42;

  private static final int LAYOUT_FRAGMENTECCONNECTLIST = 43;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION = 44;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHTOP = 45;

  private static final int LAYOUT_FRAGMENTFORM2 = 46;

  private static final int LAYOUT_FRAGMENTFORM2COMPLETE = 47;

  private static final int LAYOUT_FRAGMENTFORM2INPUTPAGER = 48;

  private static final int LAYOUT_FRAGMENTFORM2LIST = 49;

  private static final int LAYOUT_FRAGMENTPHOTOFRAME = 50;

  /**
   * Indices 51 to 54 are four separate point card layouts. The landscape barcode one is its own
   * entry, not a variant that shares the plain landscape tag or binding class.
   */
  private static final int LAYOUT_FRAGMENTPOINTCARD = 51;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPE = 52;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE = 53;

  private static final int LAYOUT_FRAGMENTPOINTCARDPORTRAIT = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 55;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 56;

  private static final int LAYOUT_FRAGMENTSHOPMAP = 57;

  private static final int LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG = 58;

  private static final int LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY = 59;

  private static final int LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN = 60;

  private static final int LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION = 61;

  private static final int LAYOUT_ITEMECCONNECTSEARCHPRICE = 62;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSALE = 63;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSORT = 64;

  /**
   * Indices 65 to 81 are the item_form2 layouts, kept in alphabetical order like the rest of the
   * list. The order only decides which number each layout gets; lookups depend on the number
   * alone, not on its position.
   */
  private static final int LAYOUT_ITEMFORM2BOTTOMSHEETGROUP = 65;

  private static final int LAYOUT_ITEMFORM2IMAGECOMPONENT = 66;

  private static final int LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT = 67;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENT = 68;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY = 69;

  private static final int LAYOUT_ITEMFORM2INPUTNAMECOMPONENT = 70;

  private static final int LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT = 71;

  private static final int LAYOUT_ITEMFORM2LIST = 72;

  private static final int LAYOUT_ITEMFORM2LISTFOOTER = 73;

  private static final int LAYOUT_ITEMFORM2LISTHEADER = 74;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENT = 75;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET = 76;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER = 77;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER = 78;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED = 79;

  private static final int LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY = 80;

  private static final int LAYOUT_ITEMFORM2TEXTCOMPONENT = 81;

  private static final int LAYOUT_PAGERPHOTO = 82;

  private static final int LAYOUT_TOOLBARPHOTOFRAME = 83;

  /**
   * The highest index, equal to the count of 84 layouts and to the capacities given to both layout
   * tables.
   */
  private static final int LAYOUT_TOOLBARPRODUCTDETAIL = 84;

  // Maps R.layout ids to this module's internal layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Putting the same resource id twice would keep only the later
    // index, so each layout id must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_photo_frame, LAYOUT_ACTIONBARPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_search, LAYOUT_ACTIVITYPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_detail, LAYOUT_CARDSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_list, LAYOUT_CARDSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_barcode_reader_history, LAYOUT_CELLBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_carousel, LAYOUT_CELLBIOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_divided, LAYOUT_CELLBIODIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_like, LAYOUT_CELLBIOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_normal, LAYOUT_CELLBIONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_pr_divided, LAYOUT_CELLBIOPRDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_search_bar, LAYOUT_CELLBIOSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_book, LAYOUT_CELLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_detail_information, LAYOUT_CELLCOUPONDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_list, LAYOUT_CELLCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_child, LAYOUT_CELLECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_parent, LAYOUT_CELLECCONNECTCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_color_variation_item, LAYOUT_CELLECCONNECTCOLORVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_list_grid, LAYOUT_CELLECCONNECTLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_related_item, LAYOUT_CELLECCONNECTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_size_variation_item, LAYOUT_CELLECCONNECTSIZEVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_photo_frame, LAYOUT_CELLPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_point_card, LAYOUT_CELLPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_history, LAYOUT_CELLPRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_search, LAYOUT_CELLPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_toolbar, LAYOUT_CELLPRODUCTDETAILTOOLBAR);
    // The key is the cell_share_menu resource, while the value is LAYOUT_CELLSHARE, index 27.
    // Renaming either side means updating the switch case and the tag table too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_menu, LAYOUT_CELLSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop, LAYOUT_CELLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_section, LAYOUT_CELLSHOPSECTION);
    // These three keys use the content_ecconnect spelling, which must match the resource names
    // exactly; the ec_connect spelling would name other layouts or none at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ecconnect_detail_image, LAYOUT_CONTENTECCONNECTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ecconnect_detail_price, LAYOUT_CONTENTECCONNECTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ecconnect_detail_stock, LAYOUT_CONTENTECCONNECTDETAILSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_pager, LAYOUT_DIALOGIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcore_augmented_image, LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader_history, LAYOUT_FRAGMENTBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_category_child, LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_free_word_search, LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_item_detail, LAYOUT_FRAGMENTECCONNECTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_list, LAYOUT_FRAGMENTECCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_multiple_selection, LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_top, LAYOUT_FRAGMENTECCONNECTSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2, LAYOUT_FRAGMENTFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_complete, LAYOUT_FRAGMENTFORM2COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_input_pager, LAYOUT_FRAGMENTFORM2INPUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_list, LAYOUT_FRAGMENTFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_frame, LAYOUT_FRAGMENTPHOTOFRAME);
    // The four point card resources map to indices 51 to 54 in that order. Swapping two values
    // here would build the wrong binding class, or throw because the tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card, LAYOUT_FRAGMENTPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape, LAYOUT_FRAGMENTPOINTCARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape_barcode, LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_portrait, LAYOUT_FRAGMENTPOINTCARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_map, LAYOUT_FRAGMENTSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yappli_review_dialog, LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_free_word_search_history, LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_drill_down, LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_multiple_selection, LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_price, LAYOUT_ITEMECCONNECTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sale, LAYOUT_ITEMECCONNECTSEARCHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sort, LAYOUT_ITEMECCONNECTSEARCHSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_bottom_sheet_group, LAYOUT_ITEMFORM2BOTTOMSHEETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_image_component, LAYOUT_ITEMFORM2IMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_address_component, LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component, LAYOUT_ITEMFORM2INPUTDATECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component_keyboard_accessory, LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_name_component, LAYOUT_ITEMFORM2INPUTNAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_text_component, LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list, LAYOUT_ITEMFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_footer, LAYOUT_ITEMFORM2LISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_header, LAYOUT_ITEMFORM2LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component, LAYOUT_ITEMFORM2SELECTORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_placeholder, LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_selected, LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_text_component, LAYOUT_ITEMFORM2TEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_photo, LAYOUT_PAGERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_photo_frame, LAYOUT_TOOLBARPHOTOFRAME);
    // Last of 84 puts, matching the capacity 84 given to the constructor. That capacity is only a
    // starting size: more puts still work, but the arrays would grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_detail, LAYOUT_TOOLBARPRODUCTDETAIL);
  }

  /**
   * Builds the binding for one inflated root view. For example, the resource id of cell_book looks
   * up index 12, the tag must equal "layout/cell_book_0", and a CellBookBindingImpl is built from
   * the given component and view. An unknown id returns null without reading the view. A known id
   * whose tag is missing or wrong throws instead, so the caller sees an exception rather than a
   * quiet null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table gives 0, SparseIntArray's default, and the
    // check below sends that to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every index from 1 to 84 has a case below that either returns or throws. Once this check
    // passes, the method therefore never reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts outside this table need
      // no tag at all.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException, while a wrong tag throws IllegalArgumentException in
      // the cases below, so the exception type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string by calling equals on the literal. A tag
      // that is not a String, or a String with any other prefix or suffix, fails the comparison
      // and reaches the throw. There is no default branch, and no case falls through to the next.
      switch(localizedLayoutId) {
        // The same pattern repeats for every case: the exact tag "layout/<layout name>_0" builds
        // that layout's BindingImpl from the caller's component and view, and anything else
        // throws.
        case  LAYOUT_ACTIONBARPHOTOFRAME: {
          if ("layout/actionbar_photo_frame_0".equals(tag)) {
            return new ActionbarPhotoFrameBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a tag that is not a
          // String shows up here as its toString value.
          throw new IllegalArgumentException("The tag for actionbar_photo_frame is invalid. Received: " + tag);
        }
        // activity_pr_search (index 2), cell_pr_search (25) and cell_pr_history (24) are three
        // separate layouts. A view from one of them fails the tag check of the others, because
        // equals compares whole strings.
        case  LAYOUT_ACTIVITYPRSEARCH: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPDETAIL: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPLIST: {
          if ("layout/card_shop_list_0".equals(tag)) {
            return new CardShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_list is invalid. Received: " + tag);
        }
        // cell_barcode_reader_history (5) and fragment_barcode_reader_history (37) differ only in
        // their first word, and each case accepts only its own full tag.
        case  LAYOUT_CELLBARCODEREADERHISTORY: {
          if ("layout/cell_barcode_reader_history_0".equals(tag)) {
            return new CellBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_barcode_reader_history is invalid. Received: " + tag);
        }
        // The six cell_bio cases, indices 6 to 11, each build a different binding class.
        // cell_bio_divided and cell_bio_pr_divided differ only by the pr part, so their tags must
        // not be swapped.
        case  LAYOUT_CELLBIOCAROUSEL: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIODIVIDED: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOLIKE: {
          if ("layout/cell_bio_like_0".equals(tag)) {
            return new CellBioLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_like is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIONORMAL: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOPRDIVIDED: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOSEARCHBAR: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOOK: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        // cell_coupon_detail_information (13) differs from fragment_coupon_detail (39) and
        // cell_coupon_list (14). Each has its own tag check, so a view from the detail fragment
        // cannot be bound as the information cell.
        case  LAYOUT_CELLCOUPONDETAILINFORMATION: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONLIST: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // The cell_ec_connect_category_child tag differs from fragment_ec_connect_category_child,
        // index 40, only in its first word. Each case accepts only its own exact string.
        case  LAYOUT_CELLECCONNECTCATEGORYCHILD: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellEcConnectCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCATEGORYPARENT: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellEcConnectCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCOLORVARIATIONITEM: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellEcConnectColorVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTLISTGRID: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellEcConnectListGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTRELATEDITEM: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellEcConnectRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTSIZEVARIATIONITEM: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellEcConnectSizeVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTIFICATION: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPHOTOFRAME: {
          if ("layout/cell_photo_frame_0".equals(tag)) {
            return new CellPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPOINTCARD: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRHISTORY: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRSEARCH: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTDETAILTOOLBAR: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        // Reached through LAYOUT_CELLSHARE, yet this case checks the cell_share_menu tag and
        // builds CellShareMenuBindingImpl. The constant and the tag do not share a name.
        case  LAYOUT_CELLSHARE: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOP: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOPSECTION: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        // The tag is built from the content_ecconnect spelling, so a tag written with ec_connect
        // would fail here and throw.
        case  LAYOUT_CONTENTECCONNECTDETAILIMAGE: {
          if ("layout/content_ecconnect_detail_image_0".equals(tag)) {
            return new ContentEcconnectDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ecconnect_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILPRICE: {
          if ("layout/content_ecconnect_detail_price_0".equals(tag)) {
            return new ContentEcconnectDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ecconnect_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILSTOCK: {
          if ("layout/content_ecconnect_detail_stock_0".equals(tag)) {
            return new ContentEcconnectDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ecconnect_detail_stock is invalid. Received: " + tag);
        }
        // dialog_image_pager (33) and pager_photo (82) are separate layouts, each with its own
        // binding class. A pager_photo view passed with the dialog's resource id would throw here.
        case  LAYOUT_DIALOGIMAGEPAGER: {
          if ("layout/dialog_image_pager_0".equals(tag)) {
            return new DialogImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        // Like every case, this one only checks the tag and builds the binding. Any further setup
        // the layout needs happens elsewhere.
        case  LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODEREADERHISTORY: {
          if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
            return new FragmentBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAIL: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentEcConnectCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentEcConnectFreeWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTITEMDETAIL: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentEcConnectItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTLIST: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentEcConnectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentEcConnectSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHTOP: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentEcConnectSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        // fragment_form2 has its own index, 46, and its own tag. fragment_form2_complete,
        // fragment_form2_input_pager and fragment_form2_list each match only their full names, so
        // sharing a prefix never counts as a match.
        case  LAYOUT_FRAGMENTFORM2: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2COMPLETE: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2INPUTPAGER: {
          if ("layout/fragment_form2_input_pager_0".equals(tag)) {
            return new FragmentForm2InputPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2LIST: {
          if ("layout/fragment_form2_list_0".equals(tag)) {
            return new FragmentForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOFRAME: {
          if ("layout/fragment_photo_frame_0".equals(tag)) {
            return new FragmentPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
        }
        // The four point card cases, 51 to 54, build four different binding classes. A view
        // inflated from the landscape barcode layout carries a tag that fails the plain landscape
        // check.
        case  LAYOUT_FRAGMENTPOINTCARD: {
          if ("layout/fragment_point_card_0".equals(tag)) {
            return new FragmentPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPE: {
          if ("layout/fragment_point_card_landscape_0".equals(tag)) {
            return new FragmentPointCardLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE: {
          if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
            return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDPORTRAIT: {
          if ("layout/fragment_point_card_portrait_0".equals(tag)) {
            return new FragmentPointCardPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
        }
        // fragment_product_detail, cell_product_detail_toolbar (26) and toolbar_product_detail
        // (84) are three separate layouts with distinct tags and binding classes.
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMAP: {
          if ("layout/fragment_shop_map_0".equals(tag)) {
            return new FragmentShopMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
        }
        // A tag that matches a layout name from another table still fails here unless it is
        // exactly this string.
        case  LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG: {
          if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
            return new FragmentYappliReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
        }
        // item_ec_connect_free_word_search_history (59) and fragment_ec_connect_free_word_search
        // (41) share most of their name but are separate entries. Each accepts only its own full
        // tag.
        case  LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY: {
          if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
            return new ItemEcConnectFreeWordSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
        }
        // Indices 60 to 64 are the item_ec_connect_search layouts. Each builds its own binding
        // class, and the multiple-selection item here differs from the multiple-selection fragment
        // at index 44.
        case  LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN: {
          if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
            return new ItemEcConnectSearchDrillDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new ItemEcConnectSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHPRICE: {
          if ("layout/item_ec_connect_search_price_0".equals(tag)) {
            return new ItemEcConnectSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSALE: {
          if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
            return new ItemEcConnectSearchSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSORT: {
          if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
            return new ItemEcConnectSearchSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        // item_form2_bottom_sheet_group (65) has a different tag from
        // item_form2_selector_component_bottom_sheet (76), even though both names contain
        // bottom_sheet.
        case  LAYOUT_ITEMFORM2BOTTOMSHEETGROUP: {
          if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
            return new ItemForm2BottomSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2IMAGECOMPONENT: {
          if ("layout/item_form2_image_component_0".equals(tag)) {
            return new ItemForm2ImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT: {
          if ("layout/item_form2_input_address_component_0".equals(tag)) {
            return new ItemForm2InputAddressComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
        }
        // The date component (68) and its keyboard accessory (69) are two layouts. The accessory's
        // tag is the date component's name followed by _keyboard_accessory, and it fails this
        // case's check.
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENT: {
          if ("layout/item_form2_input_date_component_0".equals(tag)) {
            return new ItemForm2InputDateComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY: {
          if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTNAMECOMPONENT: {
          if ("layout/item_form2_input_name_component_0".equals(tag)) {
            return new ItemForm2InputNameComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT: {
          if ("layout/item_form2_input_text_component_0".equals(tag)) {
            return new ItemForm2InputTextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
        }
        // item_form2_list (72) differs from fragment_form2_list (49) and from the list header and
        // footer items (74 and 73). Each case accepts only its own exact tag.
        case  LAYOUT_ITEMFORM2LIST: {
          if ("layout/item_form2_list_0".equals(tag)) {
            return new ItemForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTFOOTER: {
          if ("layout/item_form2_list_footer_0".equals(tag)) {
            return new ItemForm2ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTHEADER: {
          if ("layout/item_form2_list_header_0".equals(tag)) {
            return new ItemForm2ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
        }
        // The selector component family covers indices 75 to 79, plus the shop selector empty
        // sheet at 80. Each of the six builds a different binding class from its own tag.
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENT: {
          if ("layout/item_form2_selector_component_0".equals(tag)) {
            return new ItemForm2SelectorComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET: {
          if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER: {
          if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER: {
          if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
            return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED: {
          if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
            return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY: {
          if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
            return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2TEXTCOMPONENT: {
          if ("layout/item_form2_text_component_0".equals(tag)) {
            return new ItemForm2TextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPHOTO: {
          if ("layout/pager_photo_0".equals(tag)) {
            return new PagerPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
        }
        // The photo frame appears in four layouts: actionbar (1), cell (22), fragment (50) and
        // this toolbar (83). Each is a separate case with a distinct tag.
        case  LAYOUT_TOOLBARPHOTOFRAME: {
          if ("layout/toolbar_photo_frame_0".equals(tag)) {
            return new ToolbarPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
        }
        // Last case, index 84. Because the switch has no default, an index added to the lookup
        // without a case here would leave the switch and return null instead of throwing.
        case  LAYOUT_TOOLBARPRODUCTDETAIL: {
          if ("layout/toolbar_product_detail_0".equals(tag)) {
            return new ToolbarProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this table, as traced above. The view's tag is never
    // checked on this path.
    return null;
  }

  // No layout of this module binds multiple root views; only the tag is validated
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: an unknown layout id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException with the same message
      // as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, including known layouts whose first view is
    // tagged. This overload therefore never returns a binding object.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/fragment_auth_0" gives R.layout.fragment_auth, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into index 36 and getDataBinder then uses to build
   * FragmentAuthBindingImpl. A null tag, or any string not among the 84 keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without a map lookup. HashMap.get would also return null for a null key, which
    // would give 0 too, so the result is the same either way.
    if (tag == null) {
      return 0;
    }
    // A miss gives null, and unboxing that directly would throw NullPointerException. Hence the
    // null test before the value is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from InnerBrLookup. For example, 12 gives
   * "isLoading" and 0 gives "_all". Any id outside 0 to 34, negatives included, gives null,
   * because SparseArray.get returns null for a missing key, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new instance of the androidx base
   * adapters mapper; the capacity 1 matches that single add. The caller gets a mutable ArrayList,
   * and changes to it do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. It has 35 entries with ids 0 to 34 and
   * no gaps, matching the capacity 35 given to the SparseArray.
   */
  public static final class InnerBrLookup {
    /**
     * This field is public, static and mutable. A put from any other code would change the names
     * returned for every mapper instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", the only name that starts with an underscore. Every other name starts with
      // a lowercase letter, which sorts after the underscore, so the list stays alphabetical from
      // id 0 onward.
      sKeys.put(0, "_all");
      // The keys are put in rising order, so each SparseArray put lands at the end and no existing
      // entries have to shift.
      sKeys.put(1, "appearance");
      sKeys.put(2, "bottomSheetAppearance");
      sKeys.put(3, "bottomSheetExpanded");
      sKeys.put(4, "cell");
      sKeys.put(5, "component");
      sKeys.put(6, "componentInfo");
      sKeys.put(7, "fieldInfo");
      sKeys.put(8, "fromListOrConfirm");
      sKeys.put(9, "groupName");
      sKeys.put(10, "imageLabelsMargin");
      sKeys.put(11, "info");
      // Id 12, "isLoading", is the value used in the convertBrIdToString example. Each id maps to
      // exactly one name and no name repeats.
      sKeys.put(12, "isLoading");
      sKeys.put(13, "isSelected");
      sKeys.put(14, "isSent");
      sKeys.put(15, "isSubComponent");
      sKeys.put(16, "item");
      sKeys.put(17, "labelsBottomMargin");
      sKeys.put(18, "labelsSideMargin");
      sKeys.put(19, "onClickListener");
      sKeys.put(20, "priceAndStockMargin");
      sKeys.put(21, "priceInfo");
      sKeys.put(22, "priceItem");
      sKeys.put(23, "priceItemsGap");
      sKeys.put(24, "readonly");
      sKeys.put(25, "showDay");
      sKeys.put(26, "showDivider");
      sKeys.put(27, "showMonth");
      sKeys.put(28, "showYear");
      sKeys.put(29, "starCount");
      sKeys.put(30, "subTitleAndTitleMargin");
      sKeys.put(31, "text");
      sKeys.put(32, "title");
      sKeys.put(33, "titleAndPriceMargin");
      // Id 34, the last and highest. Any id above it has no entry, and convertBrIdToString returns
      // null for it.
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It holds the same 84 tag strings that the
   * getDataBinder switch compares against, each mapped to the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP accepts, so a tag can become an id and then a binding. Changing a
   * tag here without changing the matching case, or the other way round, breaks that round trip
   * for the layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 84 rounds up to a table of 128 buckets. At the default load factor of
     * 0.75 its resize threshold is 96, so all 84 entries load without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the exact tag string checked in the matching switch case. This one is the tag
      // the index 1 case requires before it builds ActionbarPhotoFrameBindingImpl.
      sKeys.put("layout/actionbar_photo_frame_0", R.layout.actionbar_photo_frame);
      sKeys.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
      sKeys.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
      sKeys.put("layout/card_shop_list_0", R.layout.card_shop_list);
      sKeys.put("layout/cell_barcode_reader_history_0", R.layout.cell_barcode_reader_history);
      sKeys.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
      sKeys.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
      sKeys.put("layout/cell_bio_like_0", R.layout.cell_bio_like);
      sKeys.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
      sKeys.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
      sKeys.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
      sKeys.put("layout/cell_book_0", R.layout.cell_book);
      sKeys.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
      sKeys.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
      sKeys.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
      sKeys.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
      sKeys.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
      sKeys.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
      sKeys.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
      sKeys.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_frame_0", R.layout.cell_photo_frame);
      sKeys.put("layout/cell_point_card_0", R.layout.cell_point_card);
      sKeys.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
      sKeys.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
      sKeys.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
      // The share menu tag maps to R.layout.cell_share_menu, which the layout table files under
      // LAYOUT_CELLSHARE, index 27. This is the one place where the tag name and the constant name
      // differ.
      sKeys.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
      sKeys.put("layout/cell_shop_0", R.layout.cell_shop);
      sKeys.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
      // The three content_ecconnect tags use the one-word spelling. A lookup with an ec_connect
      // spelling misses and getLayoutId returns 0.
      sKeys.put("layout/content_ecconnect_detail_image_0", R.layout.content_ecconnect_detail_image);
      sKeys.put("layout/content_ecconnect_detail_price_0", R.layout.content_ecconnect_detail_price);
      sKeys.put("layout/content_ecconnect_detail_stock_0", R.layout.content_ecconnect_detail_stock);
      sKeys.put("layout/dialog_image_pager_0", R.layout.dialog_image_pager);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_barcode_reader_history_0", R.layout.fragment_barcode_reader_history);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
      sKeys.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
      sKeys.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
      sKeys.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
      sKeys.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
      sKeys.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
      sKeys.put("layout/fragment_form2_0", R.layout.fragment_form2);
      sKeys.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
      sKeys.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
      sKeys.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
      sKeys.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      // The four point card tags map to four different resource ids. getLayoutId keeps them apart
      // because HashMap matches whole keys.
      sKeys.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
      sKeys.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
      sKeys.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
      sKeys.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
      sKeys.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
      sKeys.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
      sKeys.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
      sKeys.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
      sKeys.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
      sKeys.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
      sKeys.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
      sKeys.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
      sKeys.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
      sKeys.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
      sKeys.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
      sKeys.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
      sKeys.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
      sKeys.put("layout/item_form2_list_0", R.layout.item_form2_list);
      sKeys.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
      sKeys.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
      sKeys.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
      sKeys.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
      sKeys.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
      sKeys.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
      sKeys.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
      sKeys.put("layout/pager_photo_0", R.layout.pager_photo);
      sKeys.put("layout/toolbar_photo_frame_0", R.layout.toolbar_photo_frame);
      // Last of 84 entries, one per layout, covering the same set as INTERNAL_LAYOUT_ID_LOOKUP.
      // HashMap.put with a repeated key would replace the earlier id, so each tag must stay
      // unique.
      sKeys.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
  }
}
