/*
 * Maps Android layout resource ids to the binding classes that wire each layout's views, so the
 * data binding runtime can build a ViewDataBinding for a root view. getDataBinder turns a resource
 * id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and picks one of four switch
 * methods by the block of fifty that id falls in. That method checks the root view's tag string
 * and then constructs the matching BindingImpl, or throws when the tag does not match. getLayoutId
 * maps a tag string back to a resource id, and convertBrIdToString names binding variable ids;
 * both read tables in two nested holder classes that are filled the first time they are used.
 * collectDependencies supplies the library's base adapters mapper alongside this one.
 */
package ch.pelnebex.pelnebex.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.databinding.ActivityBasketBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityCategoryFilterBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityDevSettingsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityEditImageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityEmailContactFormBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityGalleryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityHomeBlogContentBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityImageDialogBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityKeywordSearchBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityListingDetailBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityListingEditBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityListingsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityMainBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityProductBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityReportListingsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivitySpikeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserFeedbackBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserSettingsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.DialogFragmentImageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.DialogFragmentImageBindingLandImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentAccountBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentBasketBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCategoryHistoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentChangeNameBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentChannelBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentCoachMarkBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentEscrowBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeBlogBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeFavoriteBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeGalleryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeHistoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeInfoBoxBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeLastOffersBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTopCategoriesBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTrendingCategoriesBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeTrendingSearchesBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHtmlBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputLocationBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputPriceBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputRangeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputRangeSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputVoucherBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingDetailPagerBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditEroticWarningBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditSuccessBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditZipLocationBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingNotFoundBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingsEmptyBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentMessageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductModifyTopBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductMoreInfoBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentReasonSelectionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentRegistrationBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSellerModalDialogBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSellerSurveyBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSerpFilterBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSerpListBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSortingDialogBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.HomePlacementContainerBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketBannerBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketDiscountVoucherBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketListTitleBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketListingProductsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketProductBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketTotalAndTaxBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemChannelLayoutBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemChannelLoadingLayoutBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemContextMenuBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemEmptyBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemImagePickerOptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAddImageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeAutoprolongSingleSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeAutoprolongToggleBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeBooleanBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeContactOptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeCountryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDateBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalSingleSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalUnitBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDescriptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeGeoLocationBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeIntegerBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeIntegerUnitBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeLanguageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeMultiSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNameBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNextStepBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeOfferTypeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributePriceBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeSingleSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeSliderBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeStreetAndNumberBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeTextBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeWebsiteBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeZipLocationBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAutoprolongOptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditCategorySuggestionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditImageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductMoreInfoBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductPackageBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleAutoprolongBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleSelectBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleToggleBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleTopBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemSlideModalBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ItemWarningMsgBoxBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelActionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutBottomPanelBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutChannelDescriptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutLaunchTransactionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutMessageSuggestionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.LayoutMsgSomethingWentWrongBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemCategoryEmptyBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHistoryCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHomeListingBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemKeywordHistoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemLoadingBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSortingOptionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestAllResultsBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestKeywordBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestListingBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestSectionBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTopCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTopCategoryLargeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingCategoryLargeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingSearchBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailAttributeBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailServiceBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemCompactBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemEmptyBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemNativeAdCompactBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemNativeAdStandardBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemStandardBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PLayoutWarningBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PPopupMyanibisBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PPopupWindowMyanibisBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.PagingBulletViewBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ViewReportListingCategoryBindingImpl;
import ch.pelnebex.pelnebex.presentation.databinding.ViewReportListingNoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so one
 * instance can serve any number of lookups. Internal ids run from 1 to 152 and 0 is never used,
 * because SparseIntArray.get yields 0 for a missing key and getDataBinder reads 0 as a layout this
 * mapper does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 rather than 0 so that the 0 returned for an unregistered resource id
   * can mean not found; id 1 routes to internalGetViewDataBinding0 because (1-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBASKET = 1;
  
  /**
   * Only the numeric value matters for routing: 2 gives (2-1)/50 = 0, so this layout is served by
   * the first switch method together with every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYFILTER = 2;
  
  private static final int LAYOUT_ACTIVITYDEVSETTINGS = 3;
  
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 4;
  
  private static final int LAYOUT_ACTIVITYEMAILCONTACTFORM = 5;
  
  private static final int LAYOUT_ACTIVITYGALLERY = 6;
  
  private static final int LAYOUT_ACTIVITYHOMEBLOGCONTENT = 7;
  
  private static final int LAYOUT_ACTIVITYIMAGEDIALOG = 8;
  
  private static final int LAYOUT_ACTIVITYKEYWORDSEARCH = 9;
  
  private static final int LAYOUT_ACTIVITYLISTINGDETAIL = 10;
  
  private static final int LAYOUT_ACTIVITYLISTINGEDIT = 11;
  
  private static final int LAYOUT_ACTIVITYLISTINGS = 12;
  
  /**
   * Id 13 sits among the activity ids 1 to 18, which are numbered in alphabetical order of their
   * resource names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  
  private static final int LAYOUT_ACTIVITYPRODUCT = 14;
  
  private static final int LAYOUT_ACTIVITYREPORTLISTINGS = 15;
  
  private static final int LAYOUT_ACTIVITYSPIKE = 16;
  
  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 17;
  
  /**
   * Id 18 is the last activity id; the dialog fragment layout takes the next number, 19.
   */
  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 18;
  
  /**
   * Id 19 covers both the portrait and the landscape file of dialog_fragment_image; they share one
   * resource id, so they share this number and are told apart only by the tag check in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTIMAGE = 19;
  
  /**
   * Fragment ids run from 20 here to 61 at the sorting dialog, all in alphabetical order of
   * resource name.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 20;
  
  private static final int LAYOUT_FRAGMENTBASKET = 21;
  
  private static final int LAYOUT_FRAGMENTCATEGORY = 22;
  
  private static final int LAYOUT_FRAGMENTCATEGORYHISTORY = 23;
  
  private static final int LAYOUT_FRAGMENTCHANGENAME = 24;
  
  private static final int LAYOUT_FRAGMENTCHANNEL = 25;
  
  private static final int LAYOUT_FRAGMENTCOACHMARK = 26;
  
  private static final int LAYOUT_FRAGMENTESCROW = 27;
  
  /**
   * The home screen fragments take ids 28 to 37 in a row, all below 51 and so all handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 28;
  
  private static final int LAYOUT_FRAGMENTHOMEBLOG = 29;
  
  private static final int LAYOUT_FRAGMENTHOMEFAVORITE = 30;
  
  private static final int LAYOUT_FRAGMENTHOMEGALLERY = 31;
  
  private static final int LAYOUT_FRAGMENTHOMEHISTORY = 32;
  
  private static final int LAYOUT_FRAGMENTHOMEINFOBOX = 33;
  
  private static final int LAYOUT_FRAGMENTHOMELASTOFFERS = 34;
  
  private static final int LAYOUT_FRAGMENTHOMETOPCATEGORIES = 35;
  
  private static final int LAYOUT_FRAGMENTHOMETRENDINGCATEGORIES = 36;
  
  private static final int LAYOUT_FRAGMENTHOMETRENDINGSEARCHES = 37;
  
  private static final int LAYOUT_FRAGMENTHTML = 38;
  
  private static final int LAYOUT_FRAGMENTINPUTLOCATION = 39;
  
  private static final int LAYOUT_FRAGMENTINPUTPRICE = 40;
  
  private static final int LAYOUT_FRAGMENTINPUTRANGE = 41;
  
  private static final int LAYOUT_FRAGMENTINPUTRANGESELECT = 42;
  
  private static final int LAYOUT_FRAGMENTINPUTVOUCHER = 43;
  
  private static final int LAYOUT_FRAGMENTLISTINGDETAILPAGER = 44;
  
  private static final int LAYOUT_FRAGMENTLISTINGEDIT = 45;
  
  private static final int LAYOUT_FRAGMENTLISTINGEDITEROTICWARNING = 46;
  
  private static final int LAYOUT_FRAGMENTLISTINGEDITSUCCESS = 47;
  
  private static final int LAYOUT_FRAGMENTLISTINGEDITZIPLOCATION = 48;
  
  private static final int LAYOUT_FRAGMENTLISTINGNOTFOUND = 49;
  
  /**
   * Id 50 is the last in the first block: (50-1)/50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTLISTINGSEMPTY = 50;
  
  /**
   * Id 51 opens the second block: (51-1)/50 = 1 sends it to internalGetViewDataBinding1. Moving
   * any id across a multiple of fifty means moving its case to the method for the new block.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 51;
  
  private static final int LAYOUT_FRAGMENTPRODUCT = 52;
  
  private static final int LAYOUT_FRAGMENTPRODUCTMODIFYTOP = 53;
  
  private static final int LAYOUT_FRAGMENTPRODUCTMOREINFO = 54;
  
  private static final int LAYOUT_FRAGMENTREASONSELECTION = 55;
  
  private static final int LAYOUT_FRAGMENTREGISTRATION = 56;
  
  private static final int LAYOUT_FRAGMENTSELLERMODALDIALOG = 57;
  
  private static final int LAYOUT_FRAGMENTSELLERSURVEY = 58;
  
  private static final int LAYOUT_FRAGMENTSERPFILTER = 59;
  
  private static final int LAYOUT_FRAGMENTSERPLIST = 60;
  
  private static final int LAYOUT_FRAGMENTSORTINGDIALOG = 61;
  
  /**
   * Id 62 follows the last fragment id and precedes the item_* ids that start at 63.
   */
  private static final int LAYOUT_HOMEPLACEMENTCONTAINER = 62;
  
  private static final int LAYOUT_ITEMBASKETBANNER = 63;
  
  private static final int LAYOUT_ITEMBASKETDISCOUNTVOUCHER = 64;
  
  /**
   * Declared before the constant holding 65, but values, not declaration order, drive routing:
   * (66-1)/50 = 1 places it in internalGetViewDataBinding1, where its case follows the 65 case.
   */
  private static final int LAYOUT_ITEMBASKETLISTINGPRODUCTS = 66;
  
  /**
   * Keeps 65 although it is declared after 66; the static block and the switch both list it before
   * 66, matching numeric order.
   */
  private static final int LAYOUT_ITEMBASKETLISTTITLE = 65;
  
  private static final int LAYOUT_ITEMBASKETPRODUCT = 67;
  
  private static final int LAYOUT_ITEMBASKETTOTALANDTAX = 68;
  
  private static final int LAYOUT_ITEMCHANNELLAYOUT = 69;
  
  private static final int LAYOUT_ITEMCHANNELLOADINGLAYOUT = 70;
  
  private static final int LAYOUT_ITEMCONTEXTMENU = 71;
  
  private static final int LAYOUT_ITEMEMPTY = 72;
  
  private static final int LAYOUT_ITEMIMAGEPICKEROPTION = 73;
  
  /**
   * The listing edit item ids run from 74 to 102, so they straddle the boundary at 100 and are
   * split between internalGetViewDataBinding1 and internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLISTINGEDITADDIMAGE = 74;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGSINGLESELECT = 75;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGTOGGLE = 76;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEBOOLEAN = 77;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTECONTACTOPTION = 78;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTECOUNTRY = 79;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEDATE = 80;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMAL = 81;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALSINGLESELECT = 82;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALUNIT = 83;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEDESCRIPTION = 84;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEGEOLOCATION = 85;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGER = 86;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGERUNIT = 87;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTELANGUAGE = 88;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEMULTISELECT = 89;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTENAME = 90;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTENEXTSTEP = 91;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEOFFERTYPE = 92;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEPRICE = 93;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTESINGLESELECT = 94;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTESLIDER = 95;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTESTREETANDNUMBER = 96;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTETEXT = 97;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEWEBSITE = 98;
  
  private static final int LAYOUT_ITEMLISTINGEDITATTRIBUTEZIPLOCATION = 99;
  
  /**
   * Id 100 is the last served by internalGetViewDataBinding1, since (100-1)/50 = 1 while 101 gives
   * 2.
   */
  private static final int LAYOUT_ITEMLISTINGEDITAUTOPROLONGOPTION = 100;
  
  /**
   * First id of the third block: (101-1)/50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLISTINGEDITCATEGORYSUGGESTION = 101;
  
  private static final int LAYOUT_ITEMLISTINGEDITIMAGE = 102;
  
  private static final int LAYOUT_ITEMPRODUCTMOREINFO = 103;
  
  private static final int LAYOUT_ITEMPRODUCTPACKAGE = 104;
  
  private static final int LAYOUT_ITEMPRODUCTSINGLEAUTOPROLONG = 105;
  
  private static final int LAYOUT_ITEMPRODUCTSINGLESELECT = 106;
  
  private static final int LAYOUT_ITEMPRODUCTSINGLETOGGLE = 107;
  
  private static final int LAYOUT_ITEMPRODUCTSINGLETOP = 108;
  
  private static final int LAYOUT_ITEMSLIDEMODAL = 109;
  
  private static final int LAYOUT_ITEMWARNINGMSGBOX = 110;
  
  /**
   * The layout_* ids take 111 to 117; the bottom panel comes before its action variant, 111 then
   * 112, in name order.
   */
  private static final int LAYOUT_LAYOUTBOTTOMPANEL = 111;
  
  private static final int LAYOUT_LAYOUTBOTTOMPANELACTION = 112;
  
  private static final int LAYOUT_LAYOUTCHANNELDESCRIPTION = 113;
  
  private static final int LAYOUT_LAYOUTCOMMONERROR = 114;
  
  private static final int LAYOUT_LAYOUTLAUNCHTRANSACTION = 115;
  
  private static final int LAYOUT_LAYOUTMESSAGESUGGESTION = 116;
  
  /**
   * Id 117 closes the layout_* group; the list_item_* ids continue at 118, even though their
   * constants are declared further down.
   */
  private static final int LAYOUT_LAYOUTMSGSOMETHINGWENTWRONG = 117;
  
  /**
   * The listing_* ids 135 to 142 are declared ahead of the list_item_* ids 118 to 134 yet numbered
   * after them; all lie in 101 to 150, so every one is served by internalGetViewDataBinding2
   * whatever the declaration order.
   */
  private static final int LAYOUT_LISTINGDETAIL = 135;
  
  private static final int LAYOUT_LISTINGDETAILATTRIBUTE = 136;
  
  private static final int LAYOUT_LISTINGDETAILSERVICE = 137;
  
  /**
   * Id 138 gives (138-1)/50 = 2, so the compact listing row is handled by the third switch method
   * like its neighbours.
   */
  private static final int LAYOUT_LISTINGLISTITEMCOMPACT = 138;
  
  private static final int LAYOUT_LISTINGLISTITEMEMPTY = 139;
  
  private static final int LAYOUT_LISTINGLISTITEMNATIVEADCOMPACT = 140;
  
  private static final int LAYOUT_LISTINGLISTITEMNATIVEADSTANDARD = 141;
  
  private static final int LAYOUT_LISTINGLISTITEMSTANDARD = 142;
  
  /**
   * List item ids start at 118 and run to 134, directly after the layout_* block that ends at 117.
   */
  private static final int LAYOUT_LISTITEMCATEGORY = 118;
  
  private static final int LAYOUT_LISTITEMCATEGORYEMPTY = 119;
  
  private static final int LAYOUT_LISTITEMHISTORYCATEGORY = 120;
  
  private static final int LAYOUT_LISTITEMHOMELISTING = 121;
  
  private static final int LAYOUT_LISTITEMKEYWORDHISTORY = 122;
  
  private static final int LAYOUT_LISTITEMLOADING = 123;
  
  private static final int LAYOUT_LISTITEMSORTINGOPTION = 124;
  
  private static final int LAYOUT_LISTITEMSUGGESTALLRESULTS = 125;
  
  private static final int LAYOUT_LISTITEMSUGGESTCATEGORY = 126;
  
  private static final int LAYOUT_LISTITEMSUGGESTKEYWORD = 127;
  
  private static final int LAYOUT_LISTITEMSUGGESTLISTING = 128;
  
  private static final int LAYOUT_LISTITEMSUGGESTSECTION = 129;
  
  private static final int LAYOUT_LISTITEMTOPCATEGORY = 130;
  
  private static final int LAYOUT_LISTITEMTOPCATEGORYLARGE = 131;
  
  private static final int LAYOUT_LISTITEMTRENDINGCATEGORY = 132;
  
  private static final int LAYOUT_LISTITEMTRENDINGCATEGORYLARGE = 133;
  
  /**
   * Id 134 is the last list item id; the listing_* ids declared above pick up at 135.
   */
  private static final int LAYOUT_LISTITEMTRENDINGSEARCH = 134;
  
  /**
   * Takes 148, after the p_* ids 143 to 147 that are declared below it; (148-1)/50 = 2 keeps it in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PAGINGBULLETVIEW = 148;
  
  /**
   * The p_* ids 143 to 147 continue right after the standard listing row at 142.
   */
  private static final int LAYOUT_PITEMICONSINGLELINETEXT = 143;
  
  private static final int LAYOUT_PLAYOUTLOADINGINDICATOR = 144;
  
  private static final int LAYOUT_PLAYOUTWARNING = 145;
  
  private static final int LAYOUT_PPOPUPMYANIBIS = 146;
  
  private static final int LAYOUT_PPOPUPWINDOWMYANIBIS = 147;
  
  /**
   * Id 149 begins the user settings pair, both still in block 2 because 148/50 = 2.
   */
  private static final int LAYOUT_USERSETTINGSITEMGENERAL = 149;
  
  /**
   * Id 150 is the highest served by internalGetViewDataBinding2: (150-1)/50 = 2, while 151 yields
   * 3.
   */
  private static final int LAYOUT_USERSETTINGSITEMICONSINGLELINETEXTDEFAULT = 150;
  
  /**
   * Ids 151 and 152 are the only members of the fourth block, (151-1)/50 = 3, so
   * internalGetViewDataBinding3 holds just their two cases.
   */
  private static final int LAYOUT_VIEWREPORTLISTINGCATEGORY = 151;
  
  /**
   * 152 is the highest internal id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; a
   * new layout numbered 153 would give (153-1)/50 = 3 and need its case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWREPORTLISTINGNOTE = 152;
  
  /**
   * Keyed by R.layout resource id, valued by internal id 1 to 152. The capacity of 152 equals the
   * number of put calls below, so the arrays should not need to grow while the static block runs.
   * Any key never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);
  
  static {
    // Each put pairs a resource id with a constant above; the stored value, not the position in
    // this block, decides which switch method later handles the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basket, LAYOUT_ACTIVITYBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_filter, LAYOUT_ACTIVITYCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_settings, LAYOUT_ACTIVITYDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_contact_form, LAYOUT_ACTIVITYEMAILCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_blog_content, LAYOUT_ACTIVITYHOMEBLOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_dialog, LAYOUT_ACTIVITYIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_search, LAYOUT_ACTIVITYKEYWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listing_detail, LAYOUT_ACTIVITYLISTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listing_edit, LAYOUT_ACTIVITYLISTINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listings, LAYOUT_ACTIVITYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_listings, LAYOUT_ACTIVITYREPORTLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spike, LAYOUT_ACTIVITYSPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_feedback, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    // Only one entry for dialog_fragment_image even though it has a landscape file: both files
    // share this resource id, so both map to 19 and are separated later by their tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_image, LAYOUT_DIALOGFRAGMENTIMAGE);
    // From here the fragment resource ids map to 20 through 61 in the same alphabetical order as
    // their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_history, LAYOUT_FRAGMENTCATEGORYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach_mark, LAYOUT_FRAGMENTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_escrow, LAYOUT_FRAGMENTESCROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_blog, LAYOUT_FRAGMENTHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_favorite, LAYOUT_FRAGMENTHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_gallery, LAYOUT_FRAGMENTHOMEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_history, LAYOUT_FRAGMENTHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_info_box, LAYOUT_FRAGMENTHOMEINFOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_last_offers, LAYOUT_FRAGMENTHOMELASTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_top_categories, LAYOUT_FRAGMENTHOMETOPCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_trending_categories, LAYOUT_FRAGMENTHOMETRENDINGCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_trending_searches, LAYOUT_FRAGMENTHOMETRENDINGSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_location, LAYOUT_FRAGMENTINPUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_price, LAYOUT_FRAGMENTINPUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_range, LAYOUT_FRAGMENTINPUTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_range_select, LAYOUT_FRAGMENTINPUTRANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_voucher, LAYOUT_FRAGMENTINPUTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_detail_pager, LAYOUT_FRAGMENTLISTINGDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_edit, LAYOUT_FRAGMENTLISTINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_edit_erotic_warning, LAYOUT_FRAGMENTLISTINGEDITEROTICWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_edit_success, LAYOUT_FRAGMENTLISTINGEDITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_edit_zip_location, LAYOUT_FRAGMENTLISTINGEDITZIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_not_found, LAYOUT_FRAGMENTLISTINGNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listings_empty, LAYOUT_FRAGMENTLISTINGSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_modify_top, LAYOUT_FRAGMENTPRODUCTMODIFYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_more_info, LAYOUT_FRAGMENTPRODUCTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_selection, LAYOUT_FRAGMENTREASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_modal_dialog, LAYOUT_FRAGMENTSELLERMODALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_survey, LAYOUT_FRAGMENTSELLERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serp_filter, LAYOUT_FRAGMENTSERPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serp_list, LAYOUT_FRAGMENTSERPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sorting_dialog, LAYOUT_FRAGMENTSORTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_placement_container, LAYOUT_HOMEPLACEMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_banner, LAYOUT_ITEMBASKETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_discount_voucher, LAYOUT_ITEMBASKETDISCOUNTVOUCHER);
    // Put in alphabetical order of resource name, so 65 is stored before 66 here although the
    // constants were declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_list_title, LAYOUT_ITEMBASKETLISTTITLE);
    // Maps to 66; because SparseIntArray keeps keys sorted by resource id, the order of these two
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_listing_products, LAYOUT_ITEMBASKETLISTINGPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_product, LAYOUT_ITEMBASKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_total_and_tax, LAYOUT_ITEMBASKETTOTALANDTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_layout, LAYOUT_ITEMCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_loading_layout, LAYOUT_ITEMCHANNELLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_context_menu, LAYOUT_ITEMCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_picker_option, LAYOUT_ITEMIMAGEPICKEROPTION);
    // The listing edit item entries from here map to 74 through 102; the first 27 of them land in
    // block 1 and the last three in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_add_image, LAYOUT_ITEMLISTINGEDITADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_autoprolong_single_select, LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_autoprolong_toggle, LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_boolean, LAYOUT_ITEMLISTINGEDITATTRIBUTEBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_contact_option, LAYOUT_ITEMLISTINGEDITATTRIBUTECONTACTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_country, LAYOUT_ITEMLISTINGEDITATTRIBUTECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_date, LAYOUT_ITEMLISTINGEDITATTRIBUTEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_decimal, LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_decimal_single_select, LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_decimal_unit, LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_description, LAYOUT_ITEMLISTINGEDITATTRIBUTEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_geo_location, LAYOUT_ITEMLISTINGEDITATTRIBUTEGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_integer, LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_integer_unit, LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_language, LAYOUT_ITEMLISTINGEDITATTRIBUTELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_multi_select, LAYOUT_ITEMLISTINGEDITATTRIBUTEMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_name, LAYOUT_ITEMLISTINGEDITATTRIBUTENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_next_step, LAYOUT_ITEMLISTINGEDITATTRIBUTENEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_offer_type, LAYOUT_ITEMLISTINGEDITATTRIBUTEOFFERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_price, LAYOUT_ITEMLISTINGEDITATTRIBUTEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_single_select, LAYOUT_ITEMLISTINGEDITATTRIBUTESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_slider, LAYOUT_ITEMLISTINGEDITATTRIBUTESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_street_and_number, LAYOUT_ITEMLISTINGEDITATTRIBUTESTREETANDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_text, LAYOUT_ITEMLISTINGEDITATTRIBUTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_website, LAYOUT_ITEMLISTINGEDITATTRIBUTEWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_attribute_zip_location, LAYOUT_ITEMLISTINGEDITATTRIBUTEZIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_autoprolong_option, LAYOUT_ITEMLISTINGEDITAUTOPROLONGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_category_suggestion, LAYOUT_ITEMLISTINGEDITCATEGORYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_edit_image, LAYOUT_ITEMLISTINGEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_more_info, LAYOUT_ITEMPRODUCTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_package, LAYOUT_ITEMPRODUCTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_single_autoprolong, LAYOUT_ITEMPRODUCTSINGLEAUTOPROLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_single_select, LAYOUT_ITEMPRODUCTSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_single_toggle, LAYOUT_ITEMPRODUCTSINGLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_single_top, LAYOUT_ITEMPRODUCTSINGLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_modal, LAYOUT_ITEMSLIDEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warning_msg_box, LAYOUT_ITEMWARNINGMSGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_panel, LAYOUT_LAYOUTBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_panel_action, LAYOUT_LAYOUTBOTTOMPANELACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_description, LAYOUT_LAYOUTCHANNELDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_error, LAYOUT_LAYOUTCOMMONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_launch_transaction, LAYOUT_LAYOUTLAUNCHTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_suggestion, LAYOUT_LAYOUTMESSAGESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_something_went_wrong, LAYOUT_LAYOUTMSGSOMETHINGWENTWRONG);
    // The list_item_* entries 118 to 134 are put before the listing_* entries 135 to 142,
    // following resource name order rather than declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_empty, LAYOUT_LISTITEMCATEGORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_category, LAYOUT_LISTITEMHISTORYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_listing, LAYOUT_LISTITEMHOMELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_keyword_history, LAYOUT_LISTITEMKEYWORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sorting_option, LAYOUT_LISTITEMSORTINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggest_all_results, LAYOUT_LISTITEMSUGGESTALLRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggest_category, LAYOUT_LISTITEMSUGGESTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggest_keyword, LAYOUT_LISTITEMSUGGESTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggest_listing, LAYOUT_LISTITEMSUGGESTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggest_section, LAYOUT_LISTITEMSUGGESTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_category, LAYOUT_LISTITEMTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_category_large, LAYOUT_LISTITEMTOPCATEGORYLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trending_category, LAYOUT_LISTITEMTRENDINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trending_category_large, LAYOUT_LISTITEMTRENDINGCATEGORYLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trending_search, LAYOUT_LISTITEMTRENDINGSEARCH);
    // Maps to 135; the jump from 134 is continuous, so no internal id between 1 and 152 is left
    // without an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_detail, LAYOUT_LISTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_detail_attribute, LAYOUT_LISTINGDETAILATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_detail_service, LAYOUT_LISTINGDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_list_item_compact, LAYOUT_LISTINGLISTITEMCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_list_item_empty, LAYOUT_LISTINGLISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_list_item_native_ad_compact, LAYOUT_LISTINGLISTITEMNATIVEADCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_list_item_native_ad_standard, LAYOUT_LISTINGLISTITEMNATIVEADSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_list_item_standard, LAYOUT_LISTINGLISTITEMSTANDARD);
    // The p_* entries map to 143 to 147 even though paging_bullet_view, put after them, holds the
    // lower-declared constant 148.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_item_icon_single_line_text, LAYOUT_PITEMICONSINGLELINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_layout_loading_indicator, LAYOUT_PLAYOUTLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_layout_warning, LAYOUT_PLAYOUTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_popup_myanibis, LAYOUT_PPOPUPMYANIBIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_popup_window_myanibis, LAYOUT_PPOPUPWINDOWMYANIBIS);
    // Maps to 148, which (148-1)/50 = 2 keeps within internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_bullet_view, LAYOUT_PAGINGBULLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_item_general, LAYOUT_USERSETTINGSITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_item_icon_single_line_text_default, LAYOUT_USERSETTINGSITEMICONSINGLELINETEXTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_listing_category, LAYOUT_VIEWREPORTLISTINGCATEGORY);
    // Last of 152 puts; a resource id left out of this block makes getDataBinder return null for
    // that layout without reading any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_listing_note, LAYOUT_VIEWREPORTLISTINGNOTE);
  }
  
  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, except
   * id 19 which accepts two, and throws IllegalArgumentException naming the layout and the tag
   * received when nothing matches. The string literal is the receiver of equals, so a tag that is
   * not a String fails the match and reaches the throw rather than a cast error.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is already known to lie in 1 to 50, because getDataBinder chose this method from
    // (internalId-1)/50 = 0.
    switch(internalId) {
      // Id 1, the lowest: (1-1)/50 = 0 brings it here. A matching tag builds the binding from the
      // caller's component and view; any other tag, even a valid tag of another layout, throws.
      case  LAYOUT_ACTIVITYBASKET: {
        if ("layout/activity_basket_0".equals(tag)) {
          return new ActivityBasketBindingImpl(component, view);
        }
        // The message carries the layout name and the tag that arrived, which shows when the view
        // came from a different layout or configuration than the resource id asked for.
        throw new IllegalArgumentException("The tag for activity_basket is invalid. Received: " + tag);
      }
      // Id 2: (2-1)/50 = 0. A tag from a qualified directory such as layout-land is not accepted
      // here, because only the plain layout tag is compared.
      case  LAYOUT_ACTIVITYCATEGORYFILTER: {
        if ("layout/activity_category_filter_0".equals(tag)) {
          return new ActivityCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_filter is invalid. Received: " + tag);
      }
      // Id 3, (3-1)/50 = 0. String.equals is exact and case sensitive, so a tag differing only in
      // letter case still throws.
      case  LAYOUT_ACTIVITYDEVSETTINGS: {
        if ("layout/activity_dev_settings_0".equals(tag)) {
          return new ActivityDevSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_settings is invalid. Received: " + tag);
      }
      // Id 4 lands here since 3/50 = 0; the binding class is chosen only after the tag matches
      // this layout's single variant.
      case  LAYOUT_ACTIVITYEDITIMAGE: {
        if ("layout/activity_edit_image_0".equals(tag)) {
          return new ActivityEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
      }
      // Id 5, 4/50 = 0. There is no fallback: when the tag fails, the throw below ends the call
      // instead of trying another binding class.
      case  LAYOUT_ACTIVITYEMAILCONTACTFORM: {
        if ("layout/activity_email_contact_form_0".equals(tag)) {
          return new ActivityEmailContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_contact_form is invalid. Received: " + tag);
      }
      // Id 6, 5/50 = 0. Because the literal calls equals, a tag of another type such as an Integer
      // gives false and leads to the throw.
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      // Id 7, 6/50 = 0, one of the eighteen activity ids numbered in resource name order.
      case  LAYOUT_ACTIVITYHOMEBLOGCONTENT: {
        if ("layout/activity_home_blog_content_0".equals(tag)) {
          return new ActivityHomeBlogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_blog_content is invalid. Received: " + tag);
      }
      // Id 8 from 7/50 = 0; component is passed to the constructor exactly as received, with no
      // check in this method.
      case  LAYOUT_ACTIVITYIMAGEDIALOG: {
        if ("layout/activity_image_dialog_0".equals(tag)) {
          return new ActivityImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_dialog is invalid. Received: " + tag);
      }
      // Id 9, 8/50 = 0. Each case is its own block ending in a return or a throw, so control never
      // falls through into the next case.
      case  LAYOUT_ACTIVITYKEYWORDSEARCH: {
        if ("layout/activity_keyword_search_0".equals(tag)) {
          return new ActivityKeywordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyword_search is invalid. Received: " + tag);
      }
      // Id 10, 9/50 = 0. A new binding object is created on every matching call; nothing is cached
      // between calls.
      case  LAYOUT_ACTIVITYLISTINGDETAIL: {
        if ("layout/activity_listing_detail_0".equals(tag)) {
          return new ActivityListingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listing_detail is invalid. Received: " + tag);
      }
      // Id 11, 10/50 = 0, paired in the static block with the activity_listing_edit resource id.
      case  LAYOUT_ACTIVITYLISTINGEDIT: {
        if ("layout/activity_listing_edit_0".equals(tag)) {
          return new ActivityListingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listing_edit is invalid. Received: " + tag);
      }
      // Id 12, 11/50 = 0. Renaming the layout file changes both its resource id and its tag, so
      // this case, its static block entry and its InnerLayoutIdLookup key must change together.
      case  LAYOUT_ACTIVITYLISTINGS: {
        if ("layout/activity_listings_0".equals(tag)) {
          return new ActivityListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listings is invalid. Received: " + tag);
      }
      // Id 13, 12/50 = 0. The same tag string is a key in InnerLayoutIdLookup, which lets
      // getLayoutId turn it back into the resource id.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 14, 13/50 = 0; the tag compared is the one on the root view handed to getDataBinder,
      // not on any child.
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      // Id 15, 14/50 = 0. A mismatch here means the view does not come from this layout's only
      // variant.
      case  LAYOUT_ACTIVITYREPORTLISTINGS: {
        if ("layout/activity_report_listings_0".equals(tag)) {
          return new ActivityReportListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_listings is invalid. Received: " + tag);
      }
      // Id 16, 15/50 = 0, checked against a single tag only.
      case  LAYOUT_ACTIVITYSPIKE: {
        if ("layout/activity_spike_0".equals(tag)) {
          return new ActivitySpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spike is invalid. Received: " + tag);
      }
      // Id 17, 16/50 = 0; like its neighbours it has one accepted tag and one binding class.
      case  LAYOUT_ACTIVITYUSERFEEDBACK: {
        if ("layout/activity_user_feedback_0".equals(tag)) {
          return new ActivityUserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
      }
      // Id 18, 17/50 = 0, the last activity layout before the dialog fragment at 19.
      case  LAYOUT_ACTIVITYUSERSETTINGS: {
        if ("layout/activity_user_settings_0".equals(tag)) {
          return new ActivityUserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
      }
      // Id 19, 18/50 = 0, the only case with two accepted tags. The portrait tag is tried first
      // and builds DialogFragmentImageBindingImpl; the landscape tag builds
      // DialogFragmentImageBindingLandImpl, so each orientation's file is bound by its own class.
      case  LAYOUT_DIALOGFRAGMENTIMAGE: {
        if ("layout/dialog_fragment_image_0".equals(tag)) {
          return new DialogFragmentImageBindingImpl(component, view);
        }
        // Tried only after the portrait tag failed; a view inflated from the landscape file
        // carries this tag instead.
        if ("layout-land/dialog_fragment_image_0".equals(tag)) {
          return new DialogFragmentImageBindingLandImpl(component, view);
        }
        // Reached when neither orientation matched, so the view comes from neither
        // dialog_fragment_image file.
        throw new IllegalArgumentException("The tag for dialog_fragment_image is invalid. Received: " + tag);
      }
      // Id 20, 19/50 = 0, the first of the fragment layouts that fill ids 20 to 61.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Id 21, 20/50 = 0; the binding returned is typed only as ViewDataBinding, so the caller
      // casts to the class it expects.
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      // Id 22, 21/50 = 0, with one accepted tag.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // Id 23, 22/50 = 0; the history variant of the category fragment has its own id and its own
      // binding class.
      case  LAYOUT_FRAGMENTCATEGORYHISTORY: {
        if ("layout/fragment_category_history_0".equals(tag)) {
          return new FragmentCategoryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_history is invalid. Received: " + tag);
      }
      // Id 24, 23/50 = 0.
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      // Id 25, 24/50 = 0, checked the same way as every single-variant layout.
      case  LAYOUT_FRAGMENTCHANNEL: {
        if ("layout/fragment_channel_0".equals(tag)) {
          return new FragmentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
      }
      // Id 26, 25/50 = 0.
      case  LAYOUT_FRAGMENTCOACHMARK: {
        if ("layout/fragment_coach_mark_0".equals(tag)) {
          return new FragmentCoachMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_mark is invalid. Received: " + tag);
      }
      // Id 27, 26/50 = 0; a null tag never reaches this comparison, since getDataBinder throws
      // first.
      case  LAYOUT_FRAGMENTESCROW: {
        if ("layout/fragment_escrow_0".equals(tag)) {
          return new FragmentEscrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_escrow is invalid. Received: " + tag);
      }
      // Id 28, 27/50 = 0, the first of the ten home fragment ids 28 to 37.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 29, 28/50 = 0.
      case  LAYOUT_FRAGMENTHOMEBLOG: {
        if ("layout/fragment_home_blog_0".equals(tag)) {
          return new FragmentHomeBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_blog is invalid. Received: " + tag);
      }
      // Id 30, 29/50 = 0.
      case  LAYOUT_FRAGMENTHOMEFAVORITE: {
        if ("layout/fragment_home_favorite_0".equals(tag)) {
          return new FragmentHomeFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_favorite is invalid. Received: " + tag);
      }
      // Id 31, 30/50 = 0.
      case  LAYOUT_FRAGMENTHOMEGALLERY: {
        if ("layout/fragment_home_gallery_0".equals(tag)) {
          return new FragmentHomeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_gallery is invalid. Received: " + tag);
      }
      // Id 32, 31/50 = 0.
      case  LAYOUT_FRAGMENTHOMEHISTORY: {
        if ("layout/fragment_home_history_0".equals(tag)) {
          return new FragmentHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_history is invalid. Received: " + tag);
      }
      // Id 33, 32/50 = 0.
      case  LAYOUT_FRAGMENTHOMEINFOBOX: {
        if ("layout/fragment_home_info_box_0".equals(tag)) {
          return new FragmentHomeInfoBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_info_box is invalid. Received: " + tag);
      }
      // Id 34, 33/50 = 0.
      case  LAYOUT_FRAGMENTHOMELASTOFFERS: {
        if ("layout/fragment_home_last_offers_0".equals(tag)) {
          return new FragmentHomeLastOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_last_offers is invalid. Received: " + tag);
      }
      // Id 35, 34/50 = 0; the top categories fragment is distinct from the top category list items
      // at 130 and 131, which are handled by internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTHOMETOPCATEGORIES: {
        if ("layout/fragment_home_top_categories_0".equals(tag)) {
          return new FragmentHomeTopCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_top_categories is invalid. Received: " + tag);
      }
      // Id 36, 35/50 = 0; its list item counterparts sit at 132 and 133.
      case  LAYOUT_FRAGMENTHOMETRENDINGCATEGORIES: {
        if ("layout/fragment_home_trending_categories_0".equals(tag)) {
          return new FragmentHomeTrendingCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_trending_categories is invalid. Received: " + tag);
      }
      // Id 37, 36/50 = 0, the last home fragment id.
      case  LAYOUT_FRAGMENTHOMETRENDINGSEARCHES: {
        if ("layout/fragment_home_trending_searches_0".equals(tag)) {
          return new FragmentHomeTrendingSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_trending_searches is invalid. Received: " + tag);
      }
      // Id 38, 37/50 = 0.
      case  LAYOUT_FRAGMENTHTML: {
        if ("layout/fragment_html_0".equals(tag)) {
          return new FragmentHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
      }
      // Id 39, 38/50 = 0, the first of the input fragments 39 to 43.
      case  LAYOUT_FRAGMENTINPUTLOCATION: {
        if ("layout/fragment_input_location_0".equals(tag)) {
          return new FragmentInputLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_location is invalid. Received: " + tag);
      }
      // Id 40, 39/50 = 0.
      case  LAYOUT_FRAGMENTINPUTPRICE: {
        if ("layout/fragment_input_price_0".equals(tag)) {
          return new FragmentInputPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_price is invalid. Received: " + tag);
      }
      // Id 41, 40/50 = 0; the range select fragment at 42 has a separate tag, so neither layout's
      // view is accepted by the other's case.
      case  LAYOUT_FRAGMENTINPUTRANGE: {
        if ("layout/fragment_input_range_0".equals(tag)) {
          return new FragmentInputRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_range is invalid. Received: " + tag);
      }
      // Id 42, 41/50 = 0.
      case  LAYOUT_FRAGMENTINPUTRANGESELECT: {
        if ("layout/fragment_input_range_select_0".equals(tag)) {
          return new FragmentInputRangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_range_select is invalid. Received: " + tag);
      }
      // Id 43, 42/50 = 0, the last input fragment.
      case  LAYOUT_FRAGMENTINPUTVOUCHER: {
        if ("layout/fragment_input_voucher_0".equals(tag)) {
          return new FragmentInputVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_voucher is invalid. Received: " + tag);
      }
      // Id 44, 43/50 = 0.
      case  LAYOUT_FRAGMENTLISTINGDETAILPAGER: {
        if ("layout/fragment_listing_detail_pager_0".equals(tag)) {
          return new FragmentListingDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_detail_pager is invalid. Received: " + tag);
      }
      // Id 45, 44/50 = 0, the first of the listing edit fragments 45 to 48.
      case  LAYOUT_FRAGMENTLISTINGEDIT: {
        if ("layout/fragment_listing_edit_0".equals(tag)) {
          return new FragmentListingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_edit is invalid. Received: " + tag);
      }
      // Id 46, 45/50 = 0.
      case  LAYOUT_FRAGMENTLISTINGEDITEROTICWARNING: {
        if ("layout/fragment_listing_edit_erotic_warning_0".equals(tag)) {
          return new FragmentListingEditEroticWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_edit_erotic_warning is invalid. Received: " + tag);
      }
      // Id 47, 46/50 = 0.
      case  LAYOUT_FRAGMENTLISTINGEDITSUCCESS: {
        if ("layout/fragment_listing_edit_success_0".equals(tag)) {
          return new FragmentListingEditSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_edit_success is invalid. Received: " + tag);
      }
      // Id 48, 47/50 = 0; the item-level zip location layout is a different resource with id 99.
      case  LAYOUT_FRAGMENTLISTINGEDITZIPLOCATION: {
        if ("layout/fragment_listing_edit_zip_location_0".equals(tag)) {
          return new FragmentListingEditZipLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_edit_zip_location is invalid. Received: " + tag);
      }
      // Id 49, 48/50 = 0.
      case  LAYOUT_FRAGMENTLISTINGNOTFOUND: {
        if ("layout/fragment_listing_not_found_0".equals(tag)) {
          return new FragmentListingNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing_not_found is invalid. Received: " + tag);
      }
      // Id 50, 49/50 = 0, the last id this method can receive; 51 already goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTLISTINGSEMPTY: {
        if ("layout/fragment_listings_empty_0".equals(tag)) {
          return new FragmentListingsEmptyBindingImpl(component, view);
        }
        // Ends the first method's cases; any tag mismatch in ids 1 to 50 leaves through a throw
        // like this one.
        throw new IllegalArgumentException("The tag for fragment_listings_empty is invalid. Received: " + tag);
      }
    }
    // Reached only if an id in 1 to 50 had no case; every id in that range has one, so a return or
    // a throw ends the method first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the ones for which (id-1)/50 = 1. Each case
   * checks one tag and either constructs the binding or throws IllegalArgumentException with the
   * tag it received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases follow numeric order of their constants, 51 through 100, even where the constants
    // were declared out of order.
    switch(internalId) {
      // Id 51, 50/50 = 1, the first case of this method.
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 52, 51/50 = 1.
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // Id 53, 52/50 = 1.
      case  LAYOUT_FRAGMENTPRODUCTMODIFYTOP: {
        if ("layout/fragment_product_modify_top_0".equals(tag)) {
          return new FragmentProductModifyTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_modify_top is invalid. Received: " + tag);
      }
      // Id 54, 53/50 = 1; the item layout for the same topic has id 103 and is served by
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPRODUCTMOREINFO: {
        if ("layout/fragment_product_more_info_0".equals(tag)) {
          return new FragmentProductMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_more_info is invalid. Received: " + tag);
      }
      // Id 55, 54/50 = 1.
      case  LAYOUT_FRAGMENTREASONSELECTION: {
        if ("layout/fragment_reason_selection_0".equals(tag)) {
          return new FragmentReasonSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_selection is invalid. Received: " + tag);
      }
      // Id 56, 55/50 = 1.
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      // Id 57, 56/50 = 1.
      case  LAYOUT_FRAGMENTSELLERMODALDIALOG: {
        if ("layout/fragment_seller_modal_dialog_0".equals(tag)) {
          return new FragmentSellerModalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_modal_dialog is invalid. Received: " + tag);
      }
      // Id 58, 57/50 = 1.
      case  LAYOUT_FRAGMENTSELLERSURVEY: {
        if ("layout/fragment_seller_survey_0".equals(tag)) {
          return new FragmentSellerSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_survey is invalid. Received: " + tag);
      }
      // Id 59, 58/50 = 1.
      case  LAYOUT_FRAGMENTSERPFILTER: {
        if ("layout/fragment_serp_filter_0".equals(tag)) {
          return new FragmentSerpFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serp_filter is invalid. Received: " + tag);
      }
      // Id 60, 59/50 = 1.
      case  LAYOUT_FRAGMENTSERPLIST: {
        if ("layout/fragment_serp_list_0".equals(tag)) {
          return new FragmentSerpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serp_list is invalid. Received: " + tag);
      }
      // Id 61, 60/50 = 1, the last fragment id.
      case  LAYOUT_FRAGMENTSORTINGDIALOG: {
        if ("layout/fragment_sorting_dialog_0".equals(tag)) {
          return new FragmentSortingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sorting_dialog is invalid. Received: " + tag);
      }
      // Id 62, 61/50 = 1, the one layout between the fragments and the item layouts.
      case  LAYOUT_HOMEPLACEMENTCONTAINER: {
        if ("layout/home_placement_container_0".equals(tag)) {
          return new HomePlacementContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_placement_container is invalid. Received: " + tag);
      }
      // Id 63, 62/50 = 1, the first of the basket items 63 to 68.
      case  LAYOUT_ITEMBASKETBANNER: {
        if ("layout/item_basket_banner_0".equals(tag)) {
          return new ItemBasketBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_banner is invalid. Received: " + tag);
      }
      // Id 64, 63/50 = 1.
      case  LAYOUT_ITEMBASKETDISCOUNTVOUCHER: {
        if ("layout/item_basket_discount_voucher_0".equals(tag)) {
          return new ItemBasketDiscountVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_discount_voucher is invalid. Received: " + tag);
      }
      // Id 65, 64/50 = 1. This case precedes 66 although the constants are declared the other way;
      // case order in a switch does not affect which label matches.
      case  LAYOUT_ITEMBASKETLISTTITLE: {
        if ("layout/item_basket_list_title_0".equals(tag)) {
          return new ItemBasketListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_list_title is invalid. Received: " + tag);
      }
      // Id 66, 65/50 = 1; its tag differs from the 65 case's, so a view from one of these basket
      // layouts is never accepted by the other.
      case  LAYOUT_ITEMBASKETLISTINGPRODUCTS: {
        if ("layout/item_basket_listing_products_0".equals(tag)) {
          return new ItemBasketListingProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_listing_products is invalid. Received: " + tag);
      }
      // Id 67, 66/50 = 1.
      case  LAYOUT_ITEMBASKETPRODUCT: {
        if ("layout/item_basket_product_0".equals(tag)) {
          return new ItemBasketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product is invalid. Received: " + tag);
      }
      // Id 68, 67/50 = 1, the last basket item.
      case  LAYOUT_ITEMBASKETTOTALANDTAX: {
        if ("layout/item_basket_total_and_tax_0".equals(tag)) {
          return new ItemBasketTotalAndTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_total_and_tax is invalid. Received: " + tag);
      }
      // Id 69, 68/50 = 1; the channel loading layout at 70 has its own tag and binding class.
      case  LAYOUT_ITEMCHANNELLAYOUT: {
        if ("layout/item_channel_layout_0".equals(tag)) {
          return new ItemChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_layout is invalid. Received: " + tag);
      }
      // Id 70, 69/50 = 1.
      case  LAYOUT_ITEMCHANNELLOADINGLAYOUT: {
        if ("layout/item_channel_loading_layout_0".equals(tag)) {
          return new ItemChannelLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_loading_layout is invalid. Received: " + tag);
      }
      // Id 71, 70/50 = 1.
      case  LAYOUT_ITEMCONTEXTMENU: {
        if ("layout/item_context_menu_0".equals(tag)) {
          return new ItemContextMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_context_menu is invalid. Received: " + tag);
      }
      // Id 72, 71/50 = 1; the empty listing row at 139 is a separate layout with its own case.
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      // Id 73, 72/50 = 1.
      case  LAYOUT_ITEMIMAGEPICKEROPTION: {
        if ("layout/item_image_picker_option_0".equals(tag)) {
          return new ItemImagePickerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_picker_option is invalid. Received: " + tag);
      }
      // Id 74, 73/50 = 1, the first of the listing edit items that continue up to 102.
      case  LAYOUT_ITEMLISTINGEDITADDIMAGE: {
        if ("layout/item_listing_edit_add_image_0".equals(tag)) {
          return new ItemListingEditAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_add_image is invalid. Received: " + tag);
      }
      // Id 75, 74/50 = 1, the first attribute item; attribute items run to 99.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGSINGLESELECT: {
        if ("layout/item_listing_edit_attribute_autoprolong_single_select_0".equals(tag)) {
          return new ItemListingEditAttributeAutoprolongSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_autoprolong_single_select is invalid. Received: " + tag);
      }
      // Id 76, 75/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEAUTOPROLONGTOGGLE: {
        if ("layout/item_listing_edit_attribute_autoprolong_toggle_0".equals(tag)) {
          return new ItemListingEditAttributeAutoprolongToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_autoprolong_toggle is invalid. Received: " + tag);
      }
      // Id 77, 76/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEBOOLEAN: {
        if ("layout/item_listing_edit_attribute_boolean_0".equals(tag)) {
          return new ItemListingEditAttributeBooleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_boolean is invalid. Received: " + tag);
      }
      // Id 78, 77/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTECONTACTOPTION: {
        if ("layout/item_listing_edit_attribute_contact_option_0".equals(tag)) {
          return new ItemListingEditAttributeContactOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_contact_option is invalid. Received: " + tag);
      }
      // Id 79, 78/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTECOUNTRY: {
        if ("layout/item_listing_edit_attribute_country_0".equals(tag)) {
          return new ItemListingEditAttributeCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_country is invalid. Received: " + tag);
      }
      // Id 80, 79/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEDATE: {
        if ("layout/item_listing_edit_attribute_date_0".equals(tag)) {
          return new ItemListingEditAttributeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_date is invalid. Received: " + tag);
      }
      // Id 81, 80/50 = 1; the decimal single select and decimal unit variants at 82 and 83 each
      // need their own tag.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMAL: {
        if ("layout/item_listing_edit_attribute_decimal_0".equals(tag)) {
          return new ItemListingEditAttributeDecimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_decimal is invalid. Received: " + tag);
      }
      // Id 82, 81/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALSINGLESELECT: {
        if ("layout/item_listing_edit_attribute_decimal_single_select_0".equals(tag)) {
          return new ItemListingEditAttributeDecimalSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_decimal_single_select is invalid. Received: " + tag);
      }
      // Id 83, 82/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEDECIMALUNIT: {
        if ("layout/item_listing_edit_attribute_decimal_unit_0".equals(tag)) {
          return new ItemListingEditAttributeDecimalUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_decimal_unit is invalid. Received: " + tag);
      }
      // Id 84, 83/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEDESCRIPTION: {
        if ("layout/item_listing_edit_attribute_description_0".equals(tag)) {
          return new ItemListingEditAttributeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_description is invalid. Received: " + tag);
      }
      // Id 85, 84/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEGEOLOCATION: {
        if ("layout/item_listing_edit_attribute_geo_location_0".equals(tag)) {
          return new ItemListingEditAttributeGeoLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_geo_location is invalid. Received: " + tag);
      }
      // Id 86, 85/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGER: {
        if ("layout/item_listing_edit_attribute_integer_0".equals(tag)) {
          return new ItemListingEditAttributeIntegerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_integer is invalid. Received: " + tag);
      }
      // Id 87, 86/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEINTEGERUNIT: {
        if ("layout/item_listing_edit_attribute_integer_unit_0".equals(tag)) {
          return new ItemListingEditAttributeIntegerUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_integer_unit is invalid. Received: " + tag);
      }
      // Id 88, 87/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTELANGUAGE: {
        if ("layout/item_listing_edit_attribute_language_0".equals(tag)) {
          return new ItemListingEditAttributeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_language is invalid. Received: " + tag);
      }
      // Id 89, 88/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEMULTISELECT: {
        if ("layout/item_listing_edit_attribute_multi_select_0".equals(tag)) {
          return new ItemListingEditAttributeMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_multi_select is invalid. Received: " + tag);
      }
      // Id 90, 89/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTENAME: {
        if ("layout/item_listing_edit_attribute_name_0".equals(tag)) {
          return new ItemListingEditAttributeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_name is invalid. Received: " + tag);
      }
      // Id 91, 90/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTENEXTSTEP: {
        if ("layout/item_listing_edit_attribute_next_step_0".equals(tag)) {
          return new ItemListingEditAttributeNextStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_next_step is invalid. Received: " + tag);
      }
      // Id 92, 91/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEOFFERTYPE: {
        if ("layout/item_listing_edit_attribute_offer_type_0".equals(tag)) {
          return new ItemListingEditAttributeOfferTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_offer_type is invalid. Received: " + tag);
      }
      // Id 93, 92/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEPRICE: {
        if ("layout/item_listing_edit_attribute_price_0".equals(tag)) {
          return new ItemListingEditAttributePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_price is invalid. Received: " + tag);
      }
      // Id 94, 93/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTESINGLESELECT: {
        if ("layout/item_listing_edit_attribute_single_select_0".equals(tag)) {
          return new ItemListingEditAttributeSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_single_select is invalid. Received: " + tag);
      }
      // Id 95, 94/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTESLIDER: {
        if ("layout/item_listing_edit_attribute_slider_0".equals(tag)) {
          return new ItemListingEditAttributeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_slider is invalid. Received: " + tag);
      }
      // Id 96, 95/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTESTREETANDNUMBER: {
        if ("layout/item_listing_edit_attribute_street_and_number_0".equals(tag)) {
          return new ItemListingEditAttributeStreetAndNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_street_and_number is invalid. Received: " + tag);
      }
      // Id 97, 96/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTETEXT: {
        if ("layout/item_listing_edit_attribute_text_0".equals(tag)) {
          return new ItemListingEditAttributeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_text is invalid. Received: " + tag);
      }
      // Id 98, 97/50 = 1.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEWEBSITE: {
        if ("layout/item_listing_edit_attribute_website_0".equals(tag)) {
          return new ItemListingEditAttributeWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_website is invalid. Received: " + tag);
      }
      // Id 99, 98/50 = 1, the last attribute item.
      case  LAYOUT_ITEMLISTINGEDITATTRIBUTEZIPLOCATION: {
        if ("layout/item_listing_edit_attribute_zip_location_0".equals(tag)) {
          return new ItemListingEditAttributeZipLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_attribute_zip_location is invalid. Received: " + tag);
      }
      // Id 100, 99/50 = 1, the last case this method can receive; the next listing edit item, 101,
      // is handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMLISTINGEDITAUTOPROLONGOPTION: {
        if ("layout/item_listing_edit_autoprolong_option_0".equals(tag)) {
          return new ItemListingEditAutoprolongOptionBindingImpl(component, view);
        }
        // A mismatch for id 100 ends here like every other case in this method.
        throw new IllegalArgumentException("The tag for item_listing_edit_autoprolong_option is invalid. Received: " + tag);
      }
    }
    // Reached only if an id in 51 to 100 had no case; each of the fifty has one.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, the ones for which (id-1)/50 = 2. The same
   * rule applies: one accepted tag per case, otherwise IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run 101 to 150 in numeric order, which interleaves groups whose constants were
    // declared in another order.
    switch(internalId) {
      // Id 101, 100/50 = 2, the first case of this method.
      case  LAYOUT_ITEMLISTINGEDITCATEGORYSUGGESTION: {
        if ("layout/item_listing_edit_category_suggestion_0".equals(tag)) {
          return new ItemListingEditCategorySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_category_suggestion is invalid. Received: " + tag);
      }
      // Id 102, 101/50 = 2, the last listing edit item.
      case  LAYOUT_ITEMLISTINGEDITIMAGE: {
        if ("layout/item_listing_edit_image_0".equals(tag)) {
          return new ItemListingEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_edit_image is invalid. Received: " + tag);
      }
      // Id 103, 102/50 = 2, the first of the product items 103 to 108.
      case  LAYOUT_ITEMPRODUCTMOREINFO: {
        if ("layout/item_product_more_info_0".equals(tag)) {
          return new ItemProductMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_more_info is invalid. Received: " + tag);
      }
      // Id 104, 103/50 = 2.
      case  LAYOUT_ITEMPRODUCTPACKAGE: {
        if ("layout/item_product_package_0".equals(tag)) {
          return new ItemProductPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_package is invalid. Received: " + tag);
      }
      // Id 105, 104/50 = 2.
      case  LAYOUT_ITEMPRODUCTSINGLEAUTOPROLONG: {
        if ("layout/item_product_single_autoprolong_0".equals(tag)) {
          return new ItemProductSingleAutoprolongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_single_autoprolong is invalid. Received: " + tag);
      }
      // Id 106, 105/50 = 2.
      case  LAYOUT_ITEMPRODUCTSINGLESELECT: {
        if ("layout/item_product_single_select_0".equals(tag)) {
          return new ItemProductSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_single_select is invalid. Received: " + tag);
      }
      // Id 107, 106/50 = 2.
      case  LAYOUT_ITEMPRODUCTSINGLETOGGLE: {
        if ("layout/item_product_single_toggle_0".equals(tag)) {
          return new ItemProductSingleToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_single_toggle is invalid. Received: " + tag);
      }
      // Id 108, 107/50 = 2, the last product item.
      case  LAYOUT_ITEMPRODUCTSINGLETOP: {
        if ("layout/item_product_single_top_0".equals(tag)) {
          return new ItemProductSingleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_single_top is invalid. Received: " + tag);
      }
      // Id 109, 108/50 = 2.
      case  LAYOUT_ITEMSLIDEMODAL: {
        if ("layout/item_slide_modal_0".equals(tag)) {
          return new ItemSlideModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_modal is invalid. Received: " + tag);
      }
      // Id 110, 109/50 = 2.
      case  LAYOUT_ITEMWARNINGMSGBOX: {
        if ("layout/item_warning_msg_box_0".equals(tag)) {
          return new ItemWarningMsgBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warning_msg_box is invalid. Received: " + tag);
      }
      // Id 111, 110/50 = 2, the first layout_* id.
      case  LAYOUT_LAYOUTBOTTOMPANEL: {
        if ("layout/layout_bottom_panel_0".equals(tag)) {
          return new LayoutBottomPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_panel is invalid. Received: " + tag);
      }
      // Id 112, 111/50 = 2; the action variant of the bottom panel is a separate layout with its
      // own binding class.
      case  LAYOUT_LAYOUTBOTTOMPANELACTION: {
        if ("layout/layout_bottom_panel_action_0".equals(tag)) {
          return new LayoutBottomPanelActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_panel_action is invalid. Received: " + tag);
      }
      // Id 113, 112/50 = 2.
      case  LAYOUT_LAYOUTCHANNELDESCRIPTION: {
        if ("layout/layout_channel_description_0".equals(tag)) {
          return new LayoutChannelDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_description is invalid. Received: " + tag);
      }
      // Id 114, 113/50 = 2.
      case  LAYOUT_LAYOUTCOMMONERROR: {
        if ("layout/layout_common_error_0".equals(tag)) {
          return new LayoutCommonErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_error is invalid. Received: " + tag);
      }
      // Id 115, 114/50 = 2.
      case  LAYOUT_LAYOUTLAUNCHTRANSACTION: {
        if ("layout/layout_launch_transaction_0".equals(tag)) {
          return new LayoutLaunchTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_transaction is invalid. Received: " + tag);
      }
      // Id 116, 115/50 = 2.
      case  LAYOUT_LAYOUTMESSAGESUGGESTION: {
        if ("layout/layout_message_suggestion_0".equals(tag)) {
          return new LayoutMessageSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_suggestion is invalid. Received: " + tag);
      }
      // Id 117, 116/50 = 2, the last layout_* id.
      case  LAYOUT_LAYOUTMSGSOMETHINGWENTWRONG: {
        if ("layout/layout_msg_something_went_wrong_0".equals(tag)) {
          return new LayoutMsgSomethingWentWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_something_went_wrong is invalid. Received: " + tag);
      }
      // Id 118, 117/50 = 2, the first list_item_* case; these constants are declared after the
      // listing_* ones but numbered before them.
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      // Id 119, 118/50 = 2.
      case  LAYOUT_LISTITEMCATEGORYEMPTY: {
        if ("layout/list_item_category_empty_0".equals(tag)) {
          return new ListItemCategoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_empty is invalid. Received: " + tag);
      }
      // Id 120, 119/50 = 2.
      case  LAYOUT_LISTITEMHISTORYCATEGORY: {
        if ("layout/list_item_history_category_0".equals(tag)) {
          return new ListItemHistoryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_category is invalid. Received: " + tag);
      }
      // Id 121, 120/50 = 2.
      case  LAYOUT_LISTITEMHOMELISTING: {
        if ("layout/list_item_home_listing_0".equals(tag)) {
          return new ListItemHomeListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_listing is invalid. Received: " + tag);
      }
      // Id 122, 121/50 = 2.
      case  LAYOUT_LISTITEMKEYWORDHISTORY: {
        if ("layout/list_item_keyword_history_0".equals(tag)) {
          return new ListItemKeywordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_keyword_history is invalid. Received: " + tag);
      }
      // Id 123, 122/50 = 2.
      case  LAYOUT_LISTITEMLOADING: {
        if ("layout/list_item_loading_0".equals(tag)) {
          return new ListItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
      }
      // Id 124, 123/50 = 2.
      case  LAYOUT_LISTITEMSORTINGOPTION: {
        if ("layout/list_item_sorting_option_0".equals(tag)) {
          return new ListItemSortingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sorting_option is invalid. Received: " + tag);
      }
      // Id 125, 124/50 = 2, the first of the suggestion rows 125 to 129.
      case  LAYOUT_LISTITEMSUGGESTALLRESULTS: {
        if ("layout/list_item_suggest_all_results_0".equals(tag)) {
          return new ListItemSuggestAllResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_all_results is invalid. Received: " + tag);
      }
      // Id 126, 125/50 = 2.
      case  LAYOUT_LISTITEMSUGGESTCATEGORY: {
        if ("layout/list_item_suggest_category_0".equals(tag)) {
          return new ListItemSuggestCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_category is invalid. Received: " + tag);
      }
      // Id 127, 126/50 = 2.
      case  LAYOUT_LISTITEMSUGGESTKEYWORD: {
        if ("layout/list_item_suggest_keyword_0".equals(tag)) {
          return new ListItemSuggestKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_keyword is invalid. Received: " + tag);
      }
      // Id 128, 127/50 = 2.
      case  LAYOUT_LISTITEMSUGGESTLISTING: {
        if ("layout/list_item_suggest_listing_0".equals(tag)) {
          return new ListItemSuggestListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_listing is invalid. Received: " + tag);
      }
      // Id 129, 128/50 = 2.
      case  LAYOUT_LISTITEMSUGGESTSECTION: {
        if ("layout/list_item_suggest_section_0".equals(tag)) {
          return new ListItemSuggestSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_section is invalid. Received: " + tag);
      }
      // Id 130, 129/50 = 2; the large variant at 131 is a different resource, so a view of one
      // size fails the other's tag check.
      case  LAYOUT_LISTITEMTOPCATEGORY: {
        if ("layout/list_item_top_category_0".equals(tag)) {
          return new ListItemTopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_top_category is invalid. Received: " + tag);
      }
      // Id 131, 130/50 = 2.
      case  LAYOUT_LISTITEMTOPCATEGORYLARGE: {
        if ("layout/list_item_top_category_large_0".equals(tag)) {
          return new ListItemTopCategoryLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_top_category_large is invalid. Received: " + tag);
      }
      // Id 132, 131/50 = 2.
      case  LAYOUT_LISTITEMTRENDINGCATEGORY: {
        if ("layout/list_item_trending_category_0".equals(tag)) {
          return new ListItemTrendingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_category is invalid. Received: " + tag);
      }
      // Id 133, 132/50 = 2.
      case  LAYOUT_LISTITEMTRENDINGCATEGORYLARGE: {
        if ("layout/list_item_trending_category_large_0".equals(tag)) {
          return new ListItemTrendingCategoryLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_category_large is invalid. Received: " + tag);
      }
      // Id 134, 133/50 = 2, the last list_item_* case.
      case  LAYOUT_LISTITEMTRENDINGSEARCH: {
        if ("layout/list_item_trending_search_0".equals(tag)) {
          return new ListItemTrendingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_search is invalid. Received: " + tag);
      }
      // Id 135, 134/50 = 2, the first listing_* case, continuing directly from 134.
      case  LAYOUT_LISTINGDETAIL: {
        if ("layout/listing_detail_0".equals(tag)) {
          return new ListingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_detail is invalid. Received: " + tag);
      }
      // Id 136, 135/50 = 2.
      case  LAYOUT_LISTINGDETAILATTRIBUTE: {
        if ("layout/listing_detail_attribute_0".equals(tag)) {
          return new ListingDetailAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_detail_attribute is invalid. Received: " + tag);
      }
      // Id 137, 136/50 = 2.
      case  LAYOUT_LISTINGDETAILSERVICE: {
        if ("layout/listing_detail_service_0".equals(tag)) {
          return new ListingDetailServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_detail_service is invalid. Received: " + tag);
      }
      // Id 138, 137/50 = 2, the first of the five listing row layouts 138 to 142.
      case  LAYOUT_LISTINGLISTITEMCOMPACT: {
        if ("layout/listing_list_item_compact_0".equals(tag)) {
          return new ListingListItemCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_list_item_compact is invalid. Received: " + tag);
      }
      // Id 139, 138/50 = 2.
      case  LAYOUT_LISTINGLISTITEMEMPTY: {
        if ("layout/listing_list_item_empty_0".equals(tag)) {
          return new ListingListItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_list_item_empty is invalid. Received: " + tag);
      }
      // Id 140, 139/50 = 2.
      case  LAYOUT_LISTINGLISTITEMNATIVEADCOMPACT: {
        if ("layout/listing_list_item_native_ad_compact_0".equals(tag)) {
          return new ListingListItemNativeAdCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_list_item_native_ad_compact is invalid. Received: " + tag);
      }
      // Id 141, 140/50 = 2.
      case  LAYOUT_LISTINGLISTITEMNATIVEADSTANDARD: {
        if ("layout/listing_list_item_native_ad_standard_0".equals(tag)) {
          return new ListingListItemNativeAdStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_list_item_native_ad_standard is invalid. Received: " + tag);
      }
      // Id 142, 141/50 = 2, the last listing_* case.
      case  LAYOUT_LISTINGLISTITEMSTANDARD: {
        if ("layout/listing_list_item_standard_0".equals(tag)) {
          return new ListingListItemStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_list_item_standard is invalid. Received: " + tag);
      }
      // Id 143, 142/50 = 2, the first of the p_* cases 143 to 147.
      case  LAYOUT_PITEMICONSINGLELINETEXT: {
        if ("layout/p_item_icon_single_line_text_0".equals(tag)) {
          return new PItemIconSingleLineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_icon_single_line_text is invalid. Received: " + tag);
      }
      // Id 144, 143/50 = 2.
      case  LAYOUT_PLAYOUTLOADINGINDICATOR: {
        if ("layout/p_layout_loading_indicator_0".equals(tag)) {
          return new PLayoutLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_layout_loading_indicator is invalid. Received: " + tag);
      }
      // Id 145, 144/50 = 2.
      case  LAYOUT_PLAYOUTWARNING: {
        if ("layout/p_layout_warning_0".equals(tag)) {
          return new PLayoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_layout_warning is invalid. Received: " + tag);
      }
      // Id 146, 145/50 = 2.
      case  LAYOUT_PPOPUPMYANIBIS: {
        if ("layout/p_popup_myanibis_0".equals(tag)) {
          return new PPopupMyanibisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_popup_myanibis is invalid. Received: " + tag);
      }
      // Id 147, 146/50 = 2, the last p_* case.
      case  LAYOUT_PPOPUPWINDOWMYANIBIS: {
        if ("layout/p_popup_window_myanibis_0".equals(tag)) {
          return new PPopupWindowMyanibisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_popup_window_myanibis is invalid. Received: " + tag);
      }
      // Id 148, 147/50 = 2, reached although its constant was declared before the p_* ones.
      case  LAYOUT_PAGINGBULLETVIEW: {
        if ("layout/paging_bullet_view_0".equals(tag)) {
          return new PagingBulletViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paging_bullet_view is invalid. Received: " + tag);
      }
      // Id 149, 148/50 = 2.
      case  LAYOUT_USERSETTINGSITEMGENERAL: {
        if ("layout/user_settings_item_general_0".equals(tag)) {
          return new UserSettingsItemGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item_general is invalid. Received: " + tag);
      }
      // Id 150, 149/50 = 2, the last case this method can receive.
      case  LAYOUT_USERSETTINGSITEMICONSINGLELINETEXTDEFAULT: {
        if ("layout/user_settings_item_icon_single_line_text_default_0".equals(tag)) {
          return new UserSettingsItemIconSingleLineTextDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item_icon_single_line_text_default is invalid. Received: " + tag);
      }
    }
    // Reached only if an id in 101 to 150 had no case; all fifty are listed above.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 and 152, the only ones for which (id-1)/50 = 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds two cases; further ids up to 200 would also route here.
    switch(internalId) {
      // Id 151, 150/50 = 3.
      case  LAYOUT_VIEWREPORTLISTINGCATEGORY: {
        if ("layout/view_report_listing_category_0".equals(tag)) {
          return new ViewReportListingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_listing_category is invalid. Received: " + tag);
      }
      // Id 152, 151/50 = 3, the highest internal id.
      case  LAYOUT_VIEWREPORTLISTINGNOTE: {
        if ("layout/view_report_listing_note_0".equals(tag)) {
          return new ViewReportListingNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_listing_note is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block without a case, which the current constants do not
    // produce.
    return null;
  }

  /**
   * Resolves the binding for a single root view. An unregistered resource id reads as 0 and gives
   * null; a registered one requires a non-null tag, or RuntimeException is thrown. The switch on
   * (id-1)/50 splits the ids into blocks of fifty: for example id 66 gives 65/50 = 1 and id 151
   * gives 150/50 = 3, and the chosen method throws IllegalArgumentException if the tag does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never assigned as an internal id,
    // so it doubles as not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered; for an unregistered
      // layout the view is not inspected at all.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before any switch method runs, so those
      // methods never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2, 151
      // and 152 give 3. With ids capped at 152 no other value arises, which is why there is no
      // default case.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any resource id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload taking an array of views for one layout. It returns null for a null or empty array,
   * for an unregistered id, and for a registered id whose first view has a tag; it throws
   * RuntimeException when that first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with 0 again meaning not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
   if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string, of the form the switch methods compare against, into its resource id. Null
   * and unknown tags give 0. Both the portrait and landscape tags of dialog_fragment_image give
   * the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup is what triggers its static initializer, since a
    // nested class is initialised when it is first accessed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: for example 38 gives viewModel and 0 gives _all. Any id outside 0
   * to 38 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the static initializer of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, holding a new base adapters mapper from the
   * AndroidX data binding library, so the runtime can consult that mapper as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, 0 to 38 with no gaps; the 39 entries equal the initial
   * capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0, _all, is the data binding name for all variables at once; the remaining ids follow
      // alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "action");
      sKeys.put(3, "args");
      sKeys.put(4, "attribute");
      sKeys.put(5, "categoryIndex");
      sKeys.put(6, "categorySuggestion");
      sKeys.put(7, "defaultCatId");
      sKeys.put(8, "description");
      sKeys.put(9, "emptyDescription");
      sKeys.put(10, "emptyTitle");
      sKeys.put(11, "errorDes");
      sKeys.put(12, "errorTitle");
      sKeys.put(13, "historyCategoryEnable");
      sKeys.put(14, "holder");
      sKeys.put(15, "html");
      sKeys.put(16, "hyperlink");
      sKeys.put(17, "iconId");
      sKeys.put(18, "index");
      sKeys.put(19, "info");
      sKeys.put(20, "isFromListingEdit");
      sKeys.put(21, "item");
      sKeys.put(22, "listingId");
      sKeys.put(23, "listingLoader");
      sKeys.put(24, "location");
      sKeys.put(25, "locationHelper");
      sKeys.put(26, "mediaData");
      sKeys.put(27, "nativeAd");
      sKeys.put(28, "option");
      sKeys.put(29, "parentViewVisibility");
      sKeys.put(30, "resources");
      sKeys.put(31, "retryAction");
      sKeys.put(32, "retryTitle");
      sKeys.put(33, "screenTitle");
      sKeys.put(34, "showRetry");
      sKeys.put(35, "text");
      sKeys.put(36, "title");
      sKeys.put(37, "viewData");
      // 38 is the highest id stored, so convertBrIdToString(39) returns null.
      sKeys.put(38, "viewModel");
    }
  }

  /**
   * Maps every tag accepted by the switch methods back to its resource id. There are 153 keys for
   * 152 layouts because dialog_fragment_image has a portrait and a landscape tag. HashMap rounds
   * capacity 153 up to 256 buckets, whose threshold at load factor 0.75 is 192, so the 153 puts
   * fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Keys carry the layout directory and a _0 suffix, the same literals the switch methods
      // compare against the root view's tag.
      sKeys.put("layout/activity_basket_0", R.layout.activity_basket);
      sKeys.put("layout/activity_category_filter_0", R.layout.activity_category_filter);
      sKeys.put("layout/activity_dev_settings_0", R.layout.activity_dev_settings);
      sKeys.put("layout/activity_edit_image_0", R.layout.activity_edit_image);
      sKeys.put("layout/activity_email_contact_form_0", R.layout.activity_email_contact_form);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_home_blog_content_0", R.layout.activity_home_blog_content);
      sKeys.put("layout/activity_image_dialog_0", R.layout.activity_image_dialog);
      sKeys.put("layout/activity_keyword_search_0", R.layout.activity_keyword_search);
      sKeys.put("layout/activity_listing_detail_0", R.layout.activity_listing_detail);
      sKeys.put("layout/activity_listing_edit_0", R.layout.activity_listing_edit);
      sKeys.put("layout/activity_listings_0", R.layout.activity_listings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_report_listings_0", R.layout.activity_report_listings);
      sKeys.put("layout/activity_spike_0", R.layout.activity_spike);
      sKeys.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      // The portrait key for the image dialog; it and the next key both map to the same resource
      // id.
      sKeys.put("layout/dialog_fragment_image_0", R.layout.dialog_fragment_image);
      // Because both orientations share a value, getLayoutId cannot tell them apart; only the tag
      // check in case 19 of internalGetViewDataBinding0 does.
      sKeys.put("layout-land/dialog_fragment_image_0", R.layout.dialog_fragment_image);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_history_0", R.layout.fragment_category_history);
      sKeys.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_coach_mark_0", R.layout.fragment_coach_mark);
      sKeys.put("layout/fragment_escrow_0", R.layout.fragment_escrow);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_blog_0", R.layout.fragment_home_blog);
      sKeys.put("layout/fragment_home_favorite_0", R.layout.fragment_home_favorite);
      sKeys.put("layout/fragment_home_gallery_0", R.layout.fragment_home_gallery);
      sKeys.put("layout/fragment_home_history_0", R.layout.fragment_home_history);
      sKeys.put("layout/fragment_home_info_box_0", R.layout.fragment_home_info_box);
      sKeys.put("layout/fragment_home_last_offers_0", R.layout.fragment_home_last_offers);
      sKeys.put("layout/fragment_home_top_categories_0", R.layout.fragment_home_top_categories);
      sKeys.put("layout/fragment_home_trending_categories_0", R.layout.fragment_home_trending_categories);
      sKeys.put("layout/fragment_home_trending_searches_0", R.layout.fragment_home_trending_searches);
      sKeys.put("layout/fragment_html_0", R.layout.fragment_html);
      sKeys.put("layout/fragment_input_location_0", R.layout.fragment_input_location);
      sKeys.put("layout/fragment_input_price_0", R.layout.fragment_input_price);
      sKeys.put("layout/fragment_input_range_0", R.layout.fragment_input_range);
      sKeys.put("layout/fragment_input_range_select_0", R.layout.fragment_input_range_select);
      sKeys.put("layout/fragment_input_voucher_0", R.layout.fragment_input_voucher);
      sKeys.put("layout/fragment_listing_detail_pager_0", R.layout.fragment_listing_detail_pager);
      sKeys.put("layout/fragment_listing_edit_0", R.layout.fragment_listing_edit);
      sKeys.put("layout/fragment_listing_edit_erotic_warning_0", R.layout.fragment_listing_edit_erotic_warning);
      sKeys.put("layout/fragment_listing_edit_success_0", R.layout.fragment_listing_edit_success);
      sKeys.put("layout/fragment_listing_edit_zip_location_0", R.layout.fragment_listing_edit_zip_location);
      sKeys.put("layout/fragment_listing_not_found_0", R.layout.fragment_listing_not_found);
      sKeys.put("layout/fragment_listings_empty_0", R.layout.fragment_listings_empty);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_modify_top_0", R.layout.fragment_product_modify_top);
      sKeys.put("layout/fragment_product_more_info_0", R.layout.fragment_product_more_info);
      sKeys.put("layout/fragment_reason_selection_0", R.layout.fragment_reason_selection);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_seller_modal_dialog_0", R.layout.fragment_seller_modal_dialog);
      sKeys.put("layout/fragment_seller_survey_0", R.layout.fragment_seller_survey);
      sKeys.put("layout/fragment_serp_filter_0", R.layout.fragment_serp_filter);
      sKeys.put("layout/fragment_serp_list_0", R.layout.fragment_serp_list);
      sKeys.put("layout/fragment_sorting_dialog_0", R.layout.fragment_sorting_dialog);
      sKeys.put("layout/home_placement_container_0", R.layout.home_placement_container);
      sKeys.put("layout/item_basket_banner_0", R.layout.item_basket_banner);
      sKeys.put("layout/item_basket_discount_voucher_0", R.layout.item_basket_discount_voucher);
      sKeys.put("layout/item_basket_list_title_0", R.layout.item_basket_list_title);
      // Entries here follow resource name order, so list title comes before listing products,
      // matching the numeric order 65 then 66.
      sKeys.put("layout/item_basket_listing_products_0", R.layout.item_basket_listing_products);
      sKeys.put("layout/item_basket_product_0", R.layout.item_basket_product);
      sKeys.put("layout/item_basket_total_and_tax_0", R.layout.item_basket_total_and_tax);
      sKeys.put("layout/item_channel_layout_0", R.layout.item_channel_layout);
      sKeys.put("layout/item_channel_loading_layout_0", R.layout.item_channel_loading_layout);
      sKeys.put("layout/item_context_menu_0", R.layout.item_context_menu);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_image_picker_option_0", R.layout.item_image_picker_option);
      sKeys.put("layout/item_listing_edit_add_image_0", R.layout.item_listing_edit_add_image);
      sKeys.put("layout/item_listing_edit_attribute_autoprolong_single_select_0", R.layout.item_listing_edit_attribute_autoprolong_single_select);
      sKeys.put("layout/item_listing_edit_attribute_autoprolong_toggle_0", R.layout.item_listing_edit_attribute_autoprolong_toggle);
      sKeys.put("layout/item_listing_edit_attribute_boolean_0", R.layout.item_listing_edit_attribute_boolean);
      sKeys.put("layout/item_listing_edit_attribute_contact_option_0", R.layout.item_listing_edit_attribute_contact_option);
      sKeys.put("layout/item_listing_edit_attribute_country_0", R.layout.item_listing_edit_attribute_country);
      sKeys.put("layout/item_listing_edit_attribute_date_0", R.layout.item_listing_edit_attribute_date);
      sKeys.put("layout/item_listing_edit_attribute_decimal_0", R.layout.item_listing_edit_attribute_decimal);
      sKeys.put("layout/item_listing_edit_attribute_decimal_single_select_0", R.layout.item_listing_edit_attribute_decimal_single_select);
      sKeys.put("layout/item_listing_edit_attribute_decimal_unit_0", R.layout.item_listing_edit_attribute_decimal_unit);
      sKeys.put("layout/item_listing_edit_attribute_description_0", R.layout.item_listing_edit_attribute_description);
      sKeys.put("layout/item_listing_edit_attribute_geo_location_0", R.layout.item_listing_edit_attribute_geo_location);
      sKeys.put("layout/item_listing_edit_attribute_integer_0", R.layout.item_listing_edit_attribute_integer);
      sKeys.put("layout/item_listing_edit_attribute_integer_unit_0", R.layout.item_listing_edit_attribute_integer_unit);
      sKeys.put("layout/item_listing_edit_attribute_language_0", R.layout.item_listing_edit_attribute_language);
      sKeys.put("layout/item_listing_edit_attribute_multi_select_0", R.layout.item_listing_edit_attribute_multi_select);
      sKeys.put("layout/item_listing_edit_attribute_name_0", R.layout.item_listing_edit_attribute_name);
      sKeys.put("layout/item_listing_edit_attribute_next_step_0", R.layout.item_listing_edit_attribute_next_step);
      sKeys.put("layout/item_listing_edit_attribute_offer_type_0", R.layout.item_listing_edit_attribute_offer_type);
      sKeys.put("layout/item_listing_edit_attribute_price_0", R.layout.item_listing_edit_attribute_price);
      sKeys.put("layout/item_listing_edit_attribute_single_select_0", R.layout.item_listing_edit_attribute_single_select);
      sKeys.put("layout/item_listing_edit_attribute_slider_0", R.layout.item_listing_edit_attribute_slider);
      sKeys.put("layout/item_listing_edit_attribute_street_and_number_0", R.layout.item_listing_edit_attribute_street_and_number);
      sKeys.put("layout/item_listing_edit_attribute_text_0", R.layout.item_listing_edit_attribute_text);
      sKeys.put("layout/item_listing_edit_attribute_website_0", R.layout.item_listing_edit_attribute_website);
      sKeys.put("layout/item_listing_edit_attribute_zip_location_0", R.layout.item_listing_edit_attribute_zip_location);
      sKeys.put("layout/item_listing_edit_autoprolong_option_0", R.layout.item_listing_edit_autoprolong_option);
      sKeys.put("layout/item_listing_edit_category_suggestion_0", R.layout.item_listing_edit_category_suggestion);
      sKeys.put("layout/item_listing_edit_image_0", R.layout.item_listing_edit_image);
      sKeys.put("layout/item_product_more_info_0", R.layout.item_product_more_info);
      sKeys.put("layout/item_product_package_0", R.layout.item_product_package);
      sKeys.put("layout/item_product_single_autoprolong_0", R.layout.item_product_single_autoprolong);
      sKeys.put("layout/item_product_single_select_0", R.layout.item_product_single_select);
      sKeys.put("layout/item_product_single_toggle_0", R.layout.item_product_single_toggle);
      sKeys.put("layout/item_product_single_top_0", R.layout.item_product_single_top);
      sKeys.put("layout/item_slide_modal_0", R.layout.item_slide_modal);
      sKeys.put("layout/item_warning_msg_box_0", R.layout.item_warning_msg_box);
      sKeys.put("layout/layout_bottom_panel_0", R.layout.layout_bottom_panel);
      sKeys.put("layout/layout_bottom_panel_action_0", R.layout.layout_bottom_panel_action);
      sKeys.put("layout/layout_channel_description_0", R.layout.layout_channel_description);
      sKeys.put("layout/layout_common_error_0", R.layout.layout_common_error);
      sKeys.put("layout/layout_launch_transaction_0", R.layout.layout_launch_transaction);
      sKeys.put("layout/layout_message_suggestion_0", R.layout.layout_message_suggestion);
      sKeys.put("layout/layout_msg_something_went_wrong_0", R.layout.layout_msg_something_went_wrong);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_category_empty_0", R.layout.list_item_category_empty);
      sKeys.put("layout/list_item_history_category_0", R.layout.list_item_history_category);
      sKeys.put("layout/list_item_home_listing_0", R.layout.list_item_home_listing);
      sKeys.put("layout/list_item_keyword_history_0", R.layout.list_item_keyword_history);
      sKeys.put("layout/list_item_loading_0", R.layout.list_item_loading);
      sKeys.put("layout/list_item_sorting_option_0", R.layout.list_item_sorting_option);
      sKeys.put("layout/list_item_suggest_all_results_0", R.layout.list_item_suggest_all_results);
      sKeys.put("layout/list_item_suggest_category_0", R.layout.list_item_suggest_category);
      sKeys.put("layout/list_item_suggest_keyword_0", R.layout.list_item_suggest_keyword);
      sKeys.put("layout/list_item_suggest_listing_0", R.layout.list_item_suggest_listing);
      sKeys.put("layout/list_item_suggest_section_0", R.layout.list_item_suggest_section);
      sKeys.put("layout/list_item_top_category_0", R.layout.list_item_top_category);
      sKeys.put("layout/list_item_top_category_large_0", R.layout.list_item_top_category_large);
      sKeys.put("layout/list_item_trending_category_0", R.layout.list_item_trending_category);
      sKeys.put("layout/list_item_trending_category_large_0", R.layout.list_item_trending_category_large);
      sKeys.put("layout/list_item_trending_search_0", R.layout.list_item_trending_search);
      // The listing_* keys follow the list_item_* keys here too, mirroring the numbering 118 to
      // 142.
      sKeys.put("layout/listing_detail_0", R.layout.listing_detail);
      sKeys.put("layout/listing_detail_attribute_0", R.layout.listing_detail_attribute);
      sKeys.put("layout/listing_detail_service_0", R.layout.listing_detail_service);
      sKeys.put("layout/listing_list_item_compact_0", R.layout.listing_list_item_compact);
      sKeys.put("layout/listing_list_item_empty_0", R.layout.listing_list_item_empty);
      sKeys.put("layout/listing_list_item_native_ad_compact_0", R.layout.listing_list_item_native_ad_compact);
      sKeys.put("layout/listing_list_item_native_ad_standard_0", R.layout.listing_list_item_native_ad_standard);
      sKeys.put("layout/listing_list_item_standard_0", R.layout.listing_list_item_standard);
      sKeys.put("layout/p_item_icon_single_line_text_0", R.layout.p_item_icon_single_line_text);
      sKeys.put("layout/p_layout_loading_indicator_0", R.layout.p_layout_loading_indicator);
      sKeys.put("layout/p_layout_warning_0", R.layout.p_layout_warning);
      sKeys.put("layout/p_popup_myanibis_0", R.layout.p_popup_myanibis);
      sKeys.put("layout/p_popup_window_myanibis_0", R.layout.p_popup_window_myanibis);
      sKeys.put("layout/paging_bullet_view_0", R.layout.paging_bullet_view);
      sKeys.put("layout/user_settings_item_general_0", R.layout.user_settings_item_general);
      sKeys.put("layout/user_settings_item_icon_single_line_text_default_0", R.layout.user_settings_item_icon_single_line_text_default);
      sKeys.put("layout/view_report_listing_category_0", R.layout.view_report_listing_category);
      // Last of the 153 keys; a tag missing from this map makes getLayoutId return 0 even if its
      // layout has a case in a switch method.
      sKeys.put("layout/view_report_listing_note_0", R.layout.view_report_listing_note);
    }
  }
}
