/*
 * Gives each binding variable a fixed int key, so code can pass BR.viewModel to
 * ViewDataBinding.setVariable, or BR.title to BaseObservable.notifyPropertyChanged, instead of
 * naming the variable by a string. The keys run without gaps from 0 to 63, 64 in all, one per
 * name. Because the ids follow name order, adding a variable moves the id of every name that sorts
 * after it, so only the BR names should be relied on, not their numbers.
 */
package kr.co.dralero.valrazo;

/**
 * Ids of the variables the app's bindings declare, as the data binding compiler numbers them: 0 is
 * _all (every property changed), the rest follow in alphabetical order.
 */
public class BR {
    /**
     * Passing _all to notifyPropertyChanged makes bindings re-read every property rather than a
     * single one.
     */
    public static final int _all = 0;

    /**
     * bannerImageUrl takes 1 because it sorts first among the named variables.
     */
    public static final int bannerImageUrl = 1;

    public static final int benefitViewModel = 2;

    public static final int bottomButtonText = 3;

    public static final int checked = 4;

    public static final int checkedOptionIndex = 5;

    public static final int description = 6;

    public static final int discount = 7;

    public static final int editor = 8;

    public static final int eventContent = 9;

    public static final int eventId = 10;

    public static final int firstDealViewModel = 11;

    public static final int firstPurchaseDealViewModel = 12;

    public static final int goods = 13;

    public static final int hasResult = 14;

    public static final int iconRes = 15;

    public static final int ingredient = 16;

    public static final int isApplyEvent = 17;

    public static final int isBannerVisible = 18;

    public static final int isBottomBarVisible = 19;

    public static final int isBottomButtonEnabled = 20;

    public static final int isCommentDisabled = 21;

    public static final int isEmpty = 22;

    public static final int isFollow = 23;

    public static final int isHeaderVisible = 24;

    public static final int isOptionVisible = 25;

    public static final int isUnread = 26;

    public static final int isWished = 27;

    public static final int listener = 28;

    public static final int moreButtonClickListener = 29;

    public static final int myNickname = 30;

    public static final int name = 31;

    public static final int noticeText = 32;

    public static final int noticeTexts = 33;

    public static final int notices = 34;

    public static final int onButtonClick = 35;

    public static final int onClick = 36;

    public static final int onIngredientClickListener = 37;

    public static final int onIngredientInfoButtonClickListener = 38;

    public static final int onNoticeClickListener = 39;

    public static final int onPigmentReviewEventClick = 40;

    public static final int onWriteClickListener = 41;

    public static final int option = 42;

    public static final int optionList = 43;

    public static final int otherUserId = 44;

    public static final int priceInfoViewModel = 45;

    /**
     * product (46) and productDetailViewModel (47) sit next to each other because the first name
     * is a prefix of the second.
     */
    public static final int product = 46;

    public static final int productDetailViewModel = 47;

    public static final int purposeCount = 48;

    public static final int purposeGroupList = 49;

    public static final int reviewActionViewModel = 50;

    public static final int reviewImageUrls = 51;

    public static final int reviewImages = 52;

    public static final int reviews = 53;

    public static final int score = 54;

    public static final int showButton = 55;

    public static final int showPigmentUpload = 56;

    public static final int subProductName = 57;

    public static final int subProductNameClickListener = 58;

    public static final int subTitle = 59;

    public static final int time = 60;

    public static final int title = 61;

    /**
     * tvTotalCount falls after title and before viewModel, because "tv" sorts before "vi".
     */
    public static final int tvTotalCount = 62;

    /**
     * The highest id, 63: viewModel sorts last of the 63 named variables.
     */
    public static final int viewModel = 63;
}
