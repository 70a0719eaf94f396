/*
 * Holds the integer ids that data-binding code passes to ViewDataBinding.setVariable and
 * notifyPropertyChanged to name a layout variable or bindable property. After _all, the values run
 * from 1 to 44 with no gaps, in alphabetical order of the names.
 */
package com.fenrevik.customer;

/**
 * Ids of the data-binding variables, in the order of the mapper's BR lookup
 * (DataBinderMapperImpl.InnerBrLookup), which names each id.
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard: notifying a change for _all makes every binding expression
   * on the observable re-evaluate, so no real variable can take this value.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int alertViewModel = 2;
  public static final int card = 3;
  public static final int cashback = 4;
  public static final int categoryRecyclerController = 5;
  public static final int codeViewModel = 6;
  public static final int constant = 7;
  public static final int controller = 8;
  public static final int data = 9;
  public static final int deliveryType = 10;
  public static final int dimensions = 11;
  public static final int eventListener = 12;
  public static final int hugoUserManager = 13;
  public static final int inputText = 14;
  public static final int isCurrentGridLayout = 15;
  public static final int isLikeVisible = 16;
  public static final int isMediumCardType = 17;
  public static final int isSmallCardType = 18;
  public static final int isVisibleFlag = 19;
  public static final int item = 20;
  /**
   * BenefitCreditBindingModel_ pushes its row data with this id. If the layout's binding has no
   * variable named model, setVariable returns false and that class throws IllegalStateException.
   */
  public static final int model = 21;
  public static final int normalState = 22;
  public static final int onClickChangeLayout = 23;
  public static final int onClickLikeListener = 24;
  public static final int onClickListener = 25;
  public static final int onClickListenerDelete = 26;
  public static final int onClickListenerGift = 27;
  public static final int onClickListenerMinus = 28;
  public static final int onClickListenerMore = 29;
  public static final int onClickListenerRefresh = 30;
  public static final int onLongClickListener = 31;
  public static final int promotion = 32;
  public static final int properties = 33;
  public static final int recyclerController = 34;
  public static final int recyclerControllerDuration = 35;
  public static final int recyclerControllerPrice = 36;
  public static final int step = 37;
  public static final int term = 38;
  public static final int topDeal = 39;
  public static final int unsatisfiedState = 40;
  public static final int verySatisfiedState = 41;
  /**
   * The ids are positional, so inserting a new name shifts every later constant. Any code that
   * stored a raw number instead of the BR field would then address a different variable.
   */
  public static final int viewModel = 42;
  public static final int viewModelArea = 43;
  public static final int viewModelMovil = 44;
}
