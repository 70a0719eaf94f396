/*
 * Adds one configured data-binding Epoxy model to a ModelCollector, with one extension function
 * per model class, so callers describe a row in a Kotlin block instead of building it by hand.
 * Each function creates a new instance of the matching class whose name ends in BindingModel_,
 * runs the caller's block on it with that model's Builder interface as receiver, and then passes
 * it to add on the collector. The functions share no state and return nothing, so the order of
 * calls sets the order in which models reach the collector. Every function here takes the same
 * three steps, so a change to the pattern has to be made in each of them.
 */
package com.fenrevik.customer

import com.airbnb.epoxy.ModelCollector

/**
 * The function name is the model class name with its first letter lowercased and the BindingModel_
 * suffix removed. Here sectionName maps to SectionNameBindingModel_ and is configured through
 * SectionNameBindingModelBuilder. Because the block's receiver is the builder, a caller can write
 * setter calls such as id(...) without qualifying them.
 */
fun ModelCollector.sectionName(modelInitializer: SectionNameBindingModelBuilder.() -> Unit) {
    // apply returns the same instance it was called on, so the object passed to add is the one the
    // block just configured. The block must run before add: once an EpoxyController holds a model,
    // Epoxy rejects further changes to that model's attributes, so setting values after adding
    // would fail there.
    add(SectionNameBindingModel_().apply { modelInitializer() })
}

/**
 * This compiles only because SummaryAddBindingModel_ implements SummaryAddBindingModelBuilder.
 * Inside apply the implicit receiver is the model, and calling modelInitializer() needs a
 * builder-typed receiver. If the generated class stopped implementing the interface, this line and
 * its siblings would no longer compile.
 */
fun ModelCollector.summaryAdd(modelInitializer: SummaryAddBindingModelBuilder.() -> Unit) {
    // Each call creates a fresh model, and nothing here checks for or merges repeats. Calling
    // summaryAdd twice in one build therefore adds two separate models, and only the collector
    // decides what two equal ids mean.
    add(SummaryAddBindingModel_().apply { modelInitializer() })
}

/**
 * An empty block is allowed and still adds a model that carries only the default values of
 * SummaryCancelBindingModel_. This function never skips the add call.
 */
fun ModelCollector.summaryCancel(modelInitializer: SummaryCancelBindingModelBuilder.() -> Unit) {
    // If the block throws, the exception leaves this function before add runs. The half-configured
    // model is dropped, and the collector keeps only the models added by earlier calls.
    add(SummaryCancelBindingModel_().apply { modelInitializer() })
}

/**
 * The return type is Unit, so the caller gets no handle to the model that was added. Code that
 * needs to keep the model, for example to compare it later, has to construct
 * SummaryTotalsBindingModel_ itself and call add on the collector directly.
 */
fun ModelCollector.summaryTotals(modelInitializer: SummaryTotalsBindingModelBuilder.() -> Unit) {
    add(SummaryTotalsBindingModel_().apply { modelInitializer() })
}

/**
 * No id is assigned here, so the block has to supply one. A model reaching an EpoxyController
 * without an id set is rejected there, and the error points at this call site instead of at the
 * layout.
 */
fun ModelCollector.activeOrder(modelInitializer: ActiveOrderBindingModelBuilder.() -> Unit) {
    // The model is added at the moment of the call, so its position among the collector's models
    // equals the call order. If activeOrder is called before address in a build, the
    // ActiveOrderBindingModel_ comes first.
    add(ActiveOrderBindingModel_().apply { modelInitializer() })
}

/**
 * These are extensions on the ModelCollector interface, not on a concrete controller. Any
 * implementation can receive the model, and the behaviour of add, such as validation or
 * interception, belongs to that implementation.
 */
fun ModelCollector.address(modelInitializer: AddressBindingModelBuilder.() -> Unit) {
    add(AddressBindingModel_().apply { modelInitializer() })
}

/**
 * This adds exactly one AddressGenericListBindingModel_ whatever its name says. No per-item
 * looping happens here, so any repeated content comes from the data the block binds.
 */
fun ModelCollector.addressGenericList(modelInitializer: AddressGenericListBindingModelBuilder.() -> Unit) {
    add(AddressGenericListBindingModel_().apply { modelInitializer() })
}

/**
 * The same holds for addressList: one call makes one instance and one add.
 */
fun ModelCollector.addressList(modelInitializer: AddressListBindingModelBuilder.() -> Unit) {
    add(AddressListBindingModel_().apply { modelInitializer() })
}

/**
 * This name joins three words, and the mapping rule still holds: addressListMapSearch pairs with
 * AddressListMapSearchBindingModel_ and AddressListMapSearchBindingModelBuilder, letter for letter
 * after the first.
 */
fun ModelCollector.addressListMapSearch(modelInitializer: AddressListMapSearchBindingModelBuilder.() -> Unit) {
    add(AddressListMapSearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.addressResult(modelInitializer: AddressResultBindingModelBuilder.() -> Unit) {
    add(AddressResultBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.addressSearch(modelInitializer: AddressSearchBindingModelBuilder.() -> Unit) {
    add(AddressSearchBindingModel_().apply { modelInitializer() })
}

/**
 * The lambda parameter is not inline, because the function is not declared inline. A bare return
 * inside the block cannot leave the caller's buildModels. Use return@applyCoupon to end the block
 * early; the model is still added with whatever was set up to that point.
 */
fun ModelCollector.applyCoupon(modelInitializer: ApplyCouponBindingModelBuilder.() -> Unit) {
    add(ApplyCouponBindingModel_().apply { modelInitializer() })
}

/**
 * applyCouponFun is a separate function bound to ApplyCouponFunBindingModel_. It does not share or
 * reuse the instance that applyCoupon creates, and one function's call has no effect on the
 * other's.
 */
fun ModelCollector.applyCouponFun(modelInitializer: ApplyCouponFunBindingModelBuilder.() -> Unit) {
    add(ApplyCouponFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.benefit(modelInitializer: BenefitBindingModelBuilder.() -> Unit) {
    add(BenefitBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.benefitCredit(modelInitializer: BenefitCreditBindingModelBuilder.() -> Unit) {
    add(BenefitCreditBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.billDataPayServices(modelInitializer: BillDataPayServicesBindingModelBuilder.() -> Unit) {
    add(BillDataPayServicesBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.billList(modelInitializer: BillListBindingModelBuilder.() -> Unit) {
    add(BillListBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.billing(modelInitializer: BillingBindingModelBuilder.() -> Unit) {
    add(BillingBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.browseHeader(modelInitializer: BrowseHeaderBindingModelBuilder.() -> Unit) {
    add(BrowseHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.buttonImprove(modelInitializer: ButtonImproveBindingModelBuilder.() -> Unit) {
    add(ButtonImproveBindingModel_().apply { modelInitializer() })
}

/**
 * Long names are kept as they are, with no shortening: the function is exactly the class name
 * minus its suffix, with the first letter lowercased.
 */
fun ModelCollector.buttonsRechargeYummyCredits(modelInitializer: ButtonsRechargeYummyCreditsBindingModelBuilder.() -> Unit) {
    add(ButtonsRechargeYummyCreditsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.calendar(modelInitializer: CalendarBindingModelBuilder.() -> Unit) {
    add(CalendarBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cardFun(modelInitializer: CardFunBindingModelBuilder.() -> Unit) {
    add(CardFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cardListLayout(modelInitializer: CardListLayoutBindingModelBuilder.() -> Unit) {
    add(CardListLayoutBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cardShipment(modelInitializer: CardShipmentBindingModelBuilder.() -> Unit) {
    add(CardShipmentBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackPromotion(modelInitializer: CashbackPromotionBindingModelBuilder.() -> Unit) {
    add(CashbackPromotionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackSection(modelInitializer: CashbackSectionBindingModelBuilder.() -> Unit) {
    add(CashbackSectionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackTerm(modelInitializer: CashbackTermBindingModelBuilder.() -> Unit) {
    add(CashbackTermBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackTopdeal(modelInitializer: CashbackTopdealBindingModelBuilder.() -> Unit) {
    add(CashbackTopdealBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackTransaction(modelInitializer: CashbackTransactionBindingModelBuilder.() -> Unit) {
    add(CashbackTransactionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cashbackViewMore(modelInitializer: CashbackViewMoreBindingModelBuilder.() -> Unit) {
    add(CashbackViewMoreBindingModel_().apply { modelInitializer() })
}

/**
 * cat and category are different functions for different classes. A short name is no alias for a
 * longer one, so renaming either generated class only breaks its own function.
 */
fun ModelCollector.cat(modelInitializer: CatBindingModelBuilder.() -> Unit) {
    add(CatBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.category(modelInitializer: CategoryBindingModelBuilder.() -> Unit) {
    add(CategoryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.categoryHome(modelInitializer: CategoryHomeBindingModelBuilder.() -> Unit) {
    add(CategoryHomeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.categorySearch(modelInitializer: CategorySearchBindingModelBuilder.() -> Unit) {
    add(CategorySearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.codeArea(modelInitializer: CodeAreaBindingModelBuilder.() -> Unit) {
    add(CodeAreaBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.codeAreaMovil(modelInitializer: CodeAreaMovilBindingModelBuilder.() -> Unit) {
    add(CodeAreaMovilBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.codePromo(modelInitializer: CodePromoBindingModelBuilder.() -> Unit) {
    add(CodePromoBindingModel_().apply { modelInitializer() })
}

/**
 * The parameter sits on its own line here, and in the next three functions, only for line length.
 * The body and behaviour match the single-line functions.
 */
fun ModelCollector.commerceCardLargeSkeleton(
        modelInitializer: CommerceCardLargeSkeletonBindingModelBuilder.() -> Unit
) {
    add(CommerceCardLargeSkeletonBindingModel_().apply { modelInitializer() })
}

/**
 * The closing parenthesis shares the parameter's line here, unlike commerceCardLargeSkeleton
 * above. This is formatting only; the steps are the same.
 */
fun ModelCollector.commerceCardMediumSkeleton(
        modelInitializer: CommerceCardMediumSkeletonBindingModelBuilder.() -> Unit) {
    add(CommerceCardMediumSkeletonBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.commerceCardMultisize(
        modelInitializer: CommerceCardMultisizeBindingModelBuilder.() -> Unit) {
    add(CommerceCardMultisizeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.commerceCardSmallSkeleton(
        modelInitializer: CommerceCardSmallSkeletonBindingModelBuilder.() -> Unit) {
    add(CommerceCardSmallSkeletonBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.commerceCategory(modelInitializer: CommerceCategoryBindingModelBuilder.() -> Unit) {
    add(CommerceCategoryBindingModel_().apply { modelInitializer() })
}

/**
 * commerceCategoryDialog adds to the same collector as every other function. Nothing here places
 * the model anywhere other than the collector's own list.
 */
fun ModelCollector.commerceCategoryDialog(modelInitializer: CommerceCategoryDialogBindingModelBuilder.() -> Unit) {
    add(CommerceCategoryDialogBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.commerceFakeCategory(modelInitializer: CommerceFakeCategoryBindingModelBuilder.() -> Unit) {
    add(CommerceFakeCategoryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.contactHeader(modelInitializer: ContactHeaderBindingModelBuilder.() -> Unit) {
    add(ContactHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.country(modelInitializer: CountryBindingModelBuilder.() -> Unit) {
    add(CountryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.creators(modelInitializer: CreatorsBindingModelBuilder.() -> Unit) {
    add(CreatorsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.customSpinner(modelInitializer: CustomSpinnerBindingModelBuilder.() -> Unit) {
    add(CustomSpinnerBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.date(modelInitializer: DateBindingModelBuilder.() -> Unit) {
    add(DateBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.datePicker(modelInitializer: DatePickerBindingModelBuilder.() -> Unit) {
    add(DatePickerBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.dates(modelInitializer: DatesBindingModelBuilder.() -> Unit) {
    add(DatesBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.deliveryAddress(modelInitializer: DeliveryAddressBindingModelBuilder.() -> Unit) {
    add(DeliveryAddressBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.deliveryType(modelInitializer: DeliveryTypeBindingModelBuilder.() -> Unit) {
    add(DeliveryTypeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.destiny(modelInitializer: DestinyBindingModelBuilder.() -> Unit) {
    add(DestinyBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.detailCommerceOrder(modelInitializer: DetailCommerceOrderBindingModelBuilder.() -> Unit) {
    add(DetailCommerceOrderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.detailInvoice(modelInitializer: DetailInvoiceBindingModelBuilder.() -> Unit) {
    add(DetailInvoiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.detailRow(modelInitializer: DetailRowBindingModelBuilder.() -> Unit) {
    add(DetailRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.disclosure(modelInitializer: DisclosureBindingModelBuilder.() -> Unit) {
    add(DisclosureBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.disclosureNoSelectable(modelInitializer: DisclosureNoSelectableBindingModelBuilder.() -> Unit) {
    add(DisclosureNoSelectableBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.discover(modelInitializer: DiscoverBindingModelBuilder.() -> Unit) {
    add(DiscoverBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.discoverCat(modelInitializer: DiscoverCatBindingModelBuilder.() -> Unit) {
    add(DiscoverCatBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.drawerCustom(modelInitializer: DrawerCustomBindingModelBuilder.() -> Unit) {
    add(DrawerCustomBindingModel_().apply { modelInitializer() })
}

/**
 * emptyState adds a model only when it is called. This file makes no choice based on whether other
 * content exists, so any condition for showing it lies with the caller.
 */
fun ModelCollector.emptyState(modelInitializer: EmptyStateBindingModelBuilder.() -> Unit) {
    add(EmptyStateBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.experience(modelInitializer: ExperienceBindingModelBuilder.() -> Unit) {
    add(ExperienceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.experienceCat(modelInitializer: ExperienceCatBindingModelBuilder.() -> Unit) {
    add(ExperienceCatBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.explorer(modelInitializer: ExplorerBindingModelBuilder.() -> Unit) {
    add(ExplorerBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.fakeService(modelInitializer: FakeServiceBindingModelBuilder.() -> Unit) {
    add(FakeServiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.fakeTitle(modelInitializer: FakeTitleBindingModelBuilder.() -> Unit) {
    add(FakeTitleBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.filterAmountHugoPay(modelInitializer: FilterAmountHugoPayBindingModelBuilder.() -> Unit) {
    add(FilterAmountHugoPayBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.filterCategoryLayout(modelInitializer: FilterCategoryLayoutBindingModelBuilder.() -> Unit) {
    add(FilterCategoryLayoutBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.findLocationRow(modelInitializer: FindLocationRowBindingModelBuilder.() -> Unit) {
    add(FindLocationRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.funCheckout(modelInitializer: FunCheckoutBindingModelBuilder.() -> Unit) {
    add(FunCheckoutBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.galleryBig(modelInitializer: GalleryBigBindingModelBuilder.() -> Unit) {
    add(GalleryBigBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.galleryOption(modelInitializer: GalleryOptionBindingModelBuilder.() -> Unit) {
    add(GalleryOptionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.galleryThumbnail(modelInitializer: GalleryThumbnailBindingModelBuilder.() -> Unit) {
    add(GalleryThumbnailBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.generalButton(modelInitializer: GeneralButtonBindingModelBuilder.() -> Unit) {
    add(GeneralButtonBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.geographic(modelInitializer: GeographicBindingModelBuilder.() -> Unit) {
    add(GeographicBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.gridViewAll(modelInitializer: GridViewAllBindingModelBuilder.() -> Unit) {
    add(GridViewAllBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.groupProducts(modelInitializer: GroupProductsBindingModelBuilder.() -> Unit) {
    add(GroupProductsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.groupTips(modelInitializer: GroupTipsBindingModelBuilder.() -> Unit) {
    add(GroupTipsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.headerTransfer(modelInitializer: HeaderTransferBindingModelBuilder.() -> Unit) {
    add(HeaderTransferBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.history(modelInitializer: HistoryBindingModelBuilder.() -> Unit) {
    add(HistoryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.hugoFun(modelInitializer: HugoFunBindingModelBuilder.() -> Unit) {
    add(HugoFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.imagePaymentTypeYummy(modelInitializer: ImagePaymentTypeYummyBindingModelBuilder.() -> Unit) {
    add(ImagePaymentTypeYummyBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.improveRating(modelInitializer: ImproveRatingBindingModelBuilder.() -> Unit) {
    add(ImproveRatingBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.info(modelInitializer: InfoBindingModelBuilder.() -> Unit) {
    add(InfoBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.instructions(modelInitializer: InstructionsBindingModelBuilder.() -> Unit) {
    add(InstructionsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.invoice(modelInitializer: InvoiceBindingModelBuilder.() -> Unit) {
    add(InvoiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.layoutYummyCreditsProfile(modelInitializer: LayoutYummyCreditsProfileBindingModelBuilder.() -> Unit) {
    add(LayoutYummyCreditsProfileBindingModel_().apply { modelInitializer() })
}

/**
 * loading, like every function here, adds its model unconditionally once called. Showing or hiding
 * it depends on whether the caller's build code reaches this call.
 */
fun ModelCollector.loading(modelInitializer: LoadingBindingModelBuilder.() -> Unit) {
    add(LoadingBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.locationGroupTitle(modelInitializer: LocationGroupTitleBindingModelBuilder.() -> Unit) {
    add(LocationGroupTitleBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.locationGroupTitleWhite(modelInitializer: LocationGroupTitleWhiteBindingModelBuilder.() -> Unit) {
    add(LocationGroupTitleWhiteBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.locationList(modelInitializer: LocationListBindingModelBuilder.() -> Unit) {
    add(LocationListBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.locationListWithoutMargin(modelInitializer: LocationListWithoutMarginBindingModelBuilder.() -> Unit) {
    add(LocationListWithoutMarginBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.marginBottom(modelInitializer: MarginBottomBindingModelBuilder.() -> Unit) {
    add(MarginBottomBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.mobilePayment(modelInitializer: MobilePaymentBindingModelBuilder.() -> Unit) {
    add(MobilePaymentBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.myTickets(modelInitializer: MyTicketsBindingModelBuilder.() -> Unit) {
    add(MyTicketsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.nameServices(modelInitializer: NameServicesBindingModelBuilder.() -> Unit) {
    add(NameServicesBindingModel_().apply { modelInitializer() })
}

/**
 * Whatever its name suggests, nothing still creates a NothingBindingModel_ and adds it, so calling
 * it does put a model in the collector.
 */
fun ModelCollector.nothing(modelInitializer: NothingBindingModelBuilder.() -> Unit) {
    add(NothingBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.notificationHugoPay(modelInitializer: NotificationHugoPayBindingModelBuilder.() -> Unit) {
    add(NotificationHugoPayBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.onboardingSignup(modelInitializer: OnboardingSignupBindingModelBuilder.() -> Unit) {
    add(OnboardingSignupBindingModel_().apply { modelInitializer() })
}

/**
 * option is a plain function on ModelCollector and returns Unit. Despite the name, it never
 * returns null and adds no optional wrapper around the model.
 */
fun ModelCollector.option(modelInitializer: OptionBindingModelBuilder.() -> Unit) {
    add(OptionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.optionsPayZelle(modelInitializer: OptionsPayZelleBindingModelBuilder.() -> Unit) {
    add(OptionsPayZelleBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.orderPayment(modelInitializer: OrderPaymentBindingModelBuilder.() -> Unit) {
    add(OrderPaymentBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ordersActive(modelInitializer: OrdersActiveBindingModelBuilder.() -> Unit) {
    add(OrdersActiveBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerBusiness(modelInitializer: PartnerBusinessBindingModelBuilder.() -> Unit) {
    add(PartnerBusinessBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerList(modelInitializer: PartnerListBindingModelBuilder.() -> Unit) {
    add(PartnerListBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerListMini(modelInitializer: PartnerListMiniBindingModelBuilder.() -> Unit) {
    add(PartnerListMiniBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerProductHeader(modelInitializer: PartnerProductHeaderBindingModelBuilder.() -> Unit) {
    add(PartnerProductHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerProductRowImage(modelInitializer: PartnerProductRowImageBindingModelBuilder.() -> Unit) {
    add(PartnerProductRowImageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerProductSection(modelInitializer: PartnerProductSectionBindingModelBuilder.() -> Unit) {
    add(PartnerProductSectionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerRowList(modelInitializer: PartnerRowListBindingModelBuilder.() -> Unit) {
    add(PartnerRowListBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerRowMenu(modelInitializer: PartnerRowMenuBindingModelBuilder.() -> Unit) {
    add(PartnerRowMenuBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerRowMenuImage(modelInitializer: PartnerRowMenuImageBindingModelBuilder.() -> Unit) {
    add(PartnerRowMenuImageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerSearch(modelInitializer: PartnerSearchBindingModelBuilder.() -> Unit) {
    add(PartnerSearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerSearchRow(modelInitializer: PartnerSearchRowBindingModelBuilder.() -> Unit) {
    add(PartnerSearchRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payFullNotification(modelInitializer: PayFullNotificationBindingModelBuilder.() -> Unit) {
    add(PayFullNotificationBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payFullNotificationTitle(modelInitializer: PayFullNotificationTitleBindingModelBuilder.() -> Unit) {
    add(PayFullNotificationTitleBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payFullPhysicalCard(modelInitializer: PayFullPhysicalCardBindingModelBuilder.() -> Unit) {
    add(PayFullPhysicalCardBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payFullTransaction(modelInitializer: PayFullTransactionBindingModelBuilder.() -> Unit) {
    add(PayFullTransactionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payFullVirtualCard(modelInitializer: PayFullVirtualCardBindingModelBuilder.() -> Unit) {
    add(PayFullVirtualCardBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.payYummy(modelInitializer: PayYummyBindingModelBuilder.() -> Unit) {
    add(PayYummyBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentCard(modelInitializer: PaymentCardBindingModelBuilder.() -> Unit) {
    add(PaymentCardBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentCardDefault(modelInitializer: PaymentCardDefaultBindingModelBuilder.() -> Unit) {
    add(PaymentCardDefaultBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentMethod(modelInitializer: PaymentMethodBindingModelBuilder.() -> Unit) {
    add(PaymentMethodBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentType(modelInitializer: PaymentTypeBindingModelBuilder.() -> Unit) {
    add(PaymentTypeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentTypeGroup(modelInitializer: PaymentTypeGroupBindingModelBuilder.() -> Unit) {
    add(PaymentTypeGroupBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentTypeGroupImage(modelInitializer: PaymentTypeGroupImageBindingModelBuilder.() -> Unit) {
    add(PaymentTypeGroupImageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentYummy(modelInitializer: PaymentYummyBindingModelBuilder.() -> Unit) {
    add(PaymentYummyBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.phoneContact(modelInitializer: PhoneContactBindingModelBuilder.() -> Unit) {
    add(PhoneContactBindingModel_().apply { modelInitializer() })
}

/**
 * Within the block, this is typed as PillBindingModelBuilder. Members that exist on
 * PillBindingModel_ but not on the builder interface are out of reach without a cast.
 */
fun ModelCollector.pill(modelInitializer: PillBindingModelBuilder.() -> Unit) {
    add(PillBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.primePaymentType(modelInitializer: PrimePaymentTypeBindingModelBuilder.() -> Unit) {
    add(PrimePaymentTypeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.prize(modelInitializer: PrizeBindingModelBuilder.() -> Unit) {
    add(PrizeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.prizeAvailable(modelInitializer: PrizeAvailableBindingModelBuilder.() -> Unit) {
    add(PrizeAvailableBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.prizes(modelInitializer: PrizesBindingModelBuilder.() -> Unit) {
    add(PrizesBindingModel_().apply { modelInitializer() })
}

/**
 * productDetailNoneSelectable and productDetailSelectable are two independent functions for two
 * model classes. Choosing between them is left to the caller, and this file applies no rule for
 * it.
 */
fun ModelCollector.productDetailNoneSelectable(modelInitializer: ProductDetailNoneSelectableBindingModelBuilder.() -> Unit) {
    add(ProductDetailNoneSelectableBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productDetailSelectable(modelInitializer: ProductDetailSelectableBindingModelBuilder.() -> Unit) {
    add(ProductDetailSelectableBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionCheckRow(modelInitializer: ProductOptionCheckRowBindingModelBuilder.() -> Unit) {
    add(ProductOptionCheckRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionCustomCheckRow(modelInitializer: ProductOptionCustomCheckRowBindingModelBuilder.() -> Unit) {
    add(ProductOptionCustomCheckRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionCustomRadioRow(modelInitializer: ProductOptionCustomRadioRowBindingModelBuilder.() -> Unit) {
    add(ProductOptionCustomRadioRowBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionHeader(modelInitializer: ProductOptionHeaderBindingModelBuilder.() -> Unit) {
    add(ProductOptionHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionImage(modelInitializer: ProductOptionImageBindingModelBuilder.() -> Unit) {
    add(ProductOptionImageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionQty(modelInitializer: ProductOptionQtyBindingModelBuilder.() -> Unit) {
    add(ProductOptionQtyBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOptionRadioRow(modelInitializer: ProductOptionRadioRowBindingModelBuilder.() -> Unit) {
    add(ProductOptionRadioRowBindingModel_().apply { modelInitializer() })
}

/**
 * The block runs once, synchronously, on the calling thread, before add. A block that reads shared
 * state sees it as it is at this call.
 */
fun ModelCollector.productOptionSection(modelInitializer: ProductOptionSectionBindingModelBuilder.() -> Unit) {
    add(ProductOptionSectionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productOrder(modelInitializer: ProductOrderBindingModelBuilder.() -> Unit) {
    add(ProductOrderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productSearch(modelInitializer: ProductSearchBindingModelBuilder.() -> Unit) {
    add(ProductSearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.productSection(modelInitializer: ProductSectionBindingModelBuilder.() -> Unit) {
    add(ProductSectionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.promotion(modelInitializer: PromotionBindingModelBuilder.() -> Unit) {
    add(PromotionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.promotionServices(modelInitializer: PromotionServicesBindingModelBuilder.() -> Unit) {
    add(PromotionServicesBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.quickAccess(modelInitializer: QuickAccessBindingModelBuilder.() -> Unit) {
    add(QuickAccessBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.rangeValue(modelInitializer: RangeValueBindingModelBuilder.() -> Unit) {
    add(RangeValueBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.recentService(modelInitializer: RecentServiceBindingModelBuilder.() -> Unit) {
    add(RecentServiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.refundPolicies(modelInitializer: RefundPoliciesBindingModelBuilder.() -> Unit) {
    add(RefundPoliciesBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.removePrizeSelected(modelInitializer: RemovePrizeSelectedBindingModelBuilder.() -> Unit) {
    add(RemovePrizeSelectedBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.send(modelInitializer: SendBindingModelBuilder.() -> Unit) {
    add(SendBindingModel_().apply { modelInitializer() })
}

/**
 * separatorLine and separatorLineNoMargin below take no data and still go through the same steps.
 * Even a purely visual row needs an id from its block before an EpoxyController accepts it.
 */
fun ModelCollector.separatorLine(modelInitializer: SeparatorLineBindingModelBuilder.() -> Unit) {
    add(SeparatorLineBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.separatorLineNoMargin(modelInitializer: SeparatorLineNoMarginBindingModelBuilder.() -> Unit) {
    add(SeparatorLineNoMarginBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.separatorRange(modelInitializer: SeparatorRangeBindingModelBuilder.() -> Unit) {
    add(SeparatorRangeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.service(modelInitializer: ServiceBindingModelBuilder.() -> Unit) {
    add(ServiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.simpleTitleService(modelInitializer: SimpleTitleServiceBindingModelBuilder.() -> Unit) {
    add(SimpleTitleServiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.simpleTitleServiceFake(modelInitializer: SimpleTitleServiceFakeBindingModelBuilder.() -> Unit) {
    add(SimpleTitleServiceFakeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.slideImage(modelInitializer: SlideImageBindingModelBuilder.() -> Unit) {
    add(SlideImageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.slider(modelInitializer: SliderBindingModelBuilder.() -> Unit) {
    add(SliderBindingModel_().apply { modelInitializer() })
}

/**
 * spinerCountry keeps the spelling of SpinerCountryBindingModel_ as it stands. Renaming the
 * generated class without updating this function breaks the build at this line.
 */
fun ModelCollector.spinerCountry(modelInitializer: SpinerCountryBindingModelBuilder.() -> Unit) {
    add(SpinerCountryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.stepTutorial(modelInitializer: StepTutorialBindingModelBuilder.() -> Unit) {
    add(StepTutorialBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscribeMe(modelInitializer: SubscribeMeBindingModelBuilder.() -> Unit) {
    add(SubscribeMeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscription(modelInitializer: SubscriptionBindingModelBuilder.() -> Unit) {
    add(SubscriptionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscriptionBenefit(modelInitializer: SubscriptionBenefitBindingModelBuilder.() -> Unit) {
    add(SubscriptionBenefitBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscriptionDiscount(modelInitializer: SubscriptionDiscountBindingModelBuilder.() -> Unit) {
    add(SubscriptionDiscountBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscriptionHeader(modelInitializer: SubscriptionHeaderBindingModelBuilder.() -> Unit) {
    add(SubscriptionHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.subscriptionInactive(modelInitializer: SubscriptionInactiveBindingModelBuilder.() -> Unit) {
    add(SubscriptionInactiveBindingModel_().apply { modelInitializer() })
}

/**
 * summarySection and summaryDetailTotals sit here, while the other summary functions sit at the
 * top of the list. The file is not strictly alphabetical, so look up a model by name and not by
 * position.
 */
fun ModelCollector.summarySection(modelInitializer: SummarySectionBindingModelBuilder.() -> Unit) {
    add(SummarySectionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.summaryDetailTotals(modelInitializer: SummaryDetailTotalsBindingModelBuilder.() -> Unit) {
    add(SummaryDetailTotalsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.surchargesFun(modelInitializer: SurchargesFunBindingModelBuilder.() -> Unit) {
    add(SurchargesFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.tagSearch(modelInitializer: TagSearchBindingModelBuilder.() -> Unit) {
    add(TagSearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.territory(modelInitializer: TerritoryBindingModelBuilder.() -> Unit) {
    add(TerritoryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.textarea(modelInitializer: TextareaBindingModelBuilder.() -> Unit) {
    add(TextareaBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketAvailable(modelInitializer: TicketAvailableBindingModelBuilder.() -> Unit) {
    add(TicketAvailableBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketAvailableMore(modelInitializer: TicketAvailableMoreBindingModelBuilder.() -> Unit) {
    add(TicketAvailableMoreBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketCategory(modelInitializer: TicketCategoryBindingModelBuilder.() -> Unit) {
    add(TicketCategoryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketDetail(modelInitializer: TicketDetailBindingModelBuilder.() -> Unit) {
    add(TicketDetailBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketFilterOption(modelInitializer: TicketFilterOptionBindingModelBuilder.() -> Unit) {
    add(TicketFilterOptionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketFlex(modelInitializer: TicketFlexBindingModelBuilder.() -> Unit) {
    add(TicketFlexBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketFun(modelInitializer: TicketFunBindingModelBuilder.() -> Unit) {
    add(TicketFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketGallery(modelInitializer: TicketGalleryBindingModelBuilder.() -> Unit) {
    add(TicketGalleryBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketGalleryOne(modelInitializer: TicketGalleryOneBindingModelBuilder.() -> Unit) {
    add(TicketGalleryOneBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketGalleryZoom(modelInitializer: TicketGalleryZoomBindingModelBuilder.() -> Unit) {
    add(TicketGalleryZoomBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketHeader(modelInitializer: TicketHeaderBindingModelBuilder.() -> Unit) {
    add(TicketHeaderBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketHistory(modelInitializer: TicketHistoryBindingModelBuilder.() -> Unit) {
    add(TicketHistoryBindingModel_().apply { modelInitializer() })
}

/**
 * The digit stays part of the name, so ticketHistory2 pairs only with TicketHistory2BindingModel_.
 * It has no link to ticketHistory, and either can be called in a build without the other.
 */
fun ModelCollector.ticketHistory2(modelInitializer: TicketHistory2BindingModelBuilder.() -> Unit) {
    add(TicketHistory2BindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketLocation(modelInitializer: TicketLocationBindingModelBuilder.() -> Unit) {
    add(TicketLocationBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketPolicies(modelInitializer: TicketPoliciesBindingModelBuilder.() -> Unit) {
    add(TicketPoliciesBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketReview(modelInitializer: TicketReviewBindingModelBuilder.() -> Unit) {
    add(TicketReviewBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketSearch(modelInitializer: TicketSearchBindingModelBuilder.() -> Unit) {
    add(TicketSearchBindingModel_().apply { modelInitializer() })
}

/**
 * The same holds for ticketSearch2 and ticketSearch: separate classes, separate instances, and no
 * shared configuration.
 */
fun ModelCollector.ticketSearch2(modelInitializer: TicketSearch2BindingModelBuilder.() -> Unit) {
    add(TicketSearch2BindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketSection(modelInitializer: TicketSectionBindingModelBuilder.() -> Unit) {
    add(TicketSectionBindingModel_().apply { modelInitializer() })
}

/**
 * ticketSection2 likewise builds only TicketSection2BindingModel_. Settings made in a
 * ticketSection block are not carried over to it.
 */
fun ModelCollector.ticketSection2(modelInitializer: TicketSection2BindingModelBuilder.() -> Unit) {
    add(TicketSection2BindingModel_().apply { modelInitializer() })
}

fun ModelCollector.ticketSuggestions(modelInitializer: TicketSuggestionsBindingModelBuilder.() -> Unit) {
    add(TicketSuggestionsBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.tips(modelInitializer: TipsBindingModelBuilder.() -> Unit) {
    add(TipsBindingModel_().apply { modelInitializer() })
}

/**
 * Calling title more than once in a build adds one model per call. Each needs its own id, since
 * nothing here derives one from the call order or the content.
 */
fun ModelCollector.title(modelInitializer: TitleBindingModelBuilder.() -> Unit) {
    add(TitleBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.titleCat(modelInitializer: TitleCatBindingModelBuilder.() -> Unit) {
    add(TitleCatBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.titleCreditcard(modelInitializer: TitleCreditcardBindingModelBuilder.() -> Unit) {
    add(TitleCreditcardBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.titleFun(modelInitializer: TitleFunBindingModelBuilder.() -> Unit) {
    add(TitleFunBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.titleSearch(modelInitializer: TitleSearchBindingModelBuilder.() -> Unit) {
    add(TitleSearchBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.titleService(modelInitializer: TitleServiceBindingModelBuilder.() -> Unit) {
    add(TitleServiceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.uploadVoucher(modelInitializer: UploadVoucherBindingModelBuilder.() -> Unit) {
    add(UploadVoucherBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.useCashback(modelInitializer: UseCashbackBindingModelBuilder.() -> Unit) {
    add(UseCashbackBindingModel_().apply { modelInitializer() })
}

/**
 * viewPromotios uses the class name as it stands. The function and ViewPromotiosBindingModel_ must
 * change together, or this line stops compiling.
 */
fun ModelCollector.viewPromotios(modelInitializer: ViewPromotiosBindingModelBuilder.() -> Unit) {
    add(ViewPromotiosBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.yummyRides(modelInitializer: YummyRidesBindingModelBuilder.() -> Unit) {
    add(YummyRidesBindingModel_().apply { modelInitializer() })
}

/**
 * A new binding model class gets a function only when one is written here by hand with the same
 * three steps: construct, apply the builder block, add. Without it, callers have to build the
 * model and call add themselves.
 */
fun ModelCollector.zelle(modelInitializer: ZelleBindingModelBuilder.() -> Unit) {
    add(ZelleBindingModel_().apply { modelInitializer() })
}
