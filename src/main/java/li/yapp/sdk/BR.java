/*
 * Maps each data-binding variable name to an int id. The ids run from 0 to 34 without gaps, in the
 * alphabetical order of the names after _all. These are compile-time constants, so Java code that
 * reads them gets the numbers copied in, and any change must be compiled together with its
 * callers.
 */
package li.yapp.sdk;

/**
 * The ids of the data-binding variables, one per name; they equal the table in
 * DataBinderMapperImpl.InnerBrLookup (0 is _all, which stands for every variable).
 */
public class BR {
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int bottomSheetAppearance = 2;

  public static final int bottomSheetExpanded = 3;

  public static final int cell = 4;

  public static final int component = 5;

  public static final int componentInfo = 6;

  public static final int fieldInfo = 7;

  public static final int fromListOrConfirm = 8;

  public static final int groupName = 9;

  public static final int imageLabelsMargin = 10;

  public static final int info = 11;

  public static final int isLoading = 12;

  public static final int isSelected = 13;

  public static final int isSent = 14;

  public static final int isSubComponent = 15;

  /**
   * item is 16, right after isSubComponent at 15, because s sorts before t; the order follows the
   * names, not what they mean.
   */
  public static final int item = 16;

  public static final int labelsBottomMargin = 17;

  public static final int labelsSideMargin = 18;

  public static final int onClickListener = 19;

  public static final int priceAndStockMargin = 20;

  public static final int priceInfo = 21;

  public static final int priceItem = 22;

  public static final int priceItemsGap = 23;

  public static final int readonly = 24;

  public static final int showDay = 25;

  public static final int showDivider = 26;

  public static final int showMonth = 27;

  public static final int showYear = 28;

  public static final int starCount = 29;

  public static final int subTitleAndTitleMargin = 30;

  public static final int text = 31;

  public static final int title = 32;

  public static final int titleAndPriceMargin = 33;

  /**
   * This is the highest id, so the ids hold 35 values counting _all.
   */
  public static final int viewModel = 34;
}
