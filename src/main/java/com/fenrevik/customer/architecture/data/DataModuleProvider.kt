/*
 * Builds the Koin module for the data layer, binding each repository interface to its
 * implementation as a singleton, alongside a Retrofit-built GraphQLService and a HugoFunCard. Koin
 * creates each singleton on its first resolution and returns that same instance afterwards.
 * Constructor dependencies are filled by get(), which resolves by the parameter's type from
 * whatever modules are loaded at that moment. The MasterSearchRepository definition takes a search
 * string when it is resolved and passes it on to its first dependency.
 */
package com.fenrevik.customer.architecture.data

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.callRequest.CallRequestRepository
import com.fenrevik.customer.architecture.data.repositories.callRequest.CallRequestRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.DocumentsRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.DocumentsRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullDocumentsService
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullRegisterService
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.hugofun.GraphQLService
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunCard
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.invoice.InvoiceRepository
import com.fenrevik.customer.architecture.data.repositories.invoice.InvoiceRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.masterSearch.MasterSearchRepository
import com.fenrevik.customer.architecture.data.repositories.masterSearch.MasterSearchRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.range.RangeRepository
import com.fenrevik.customer.architecture.data.repositories.range.RangeRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepository
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.success.SuccessRepository
import com.fenrevik.customer.architecture.data.repositories.success.SuccessRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepositoryImp
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@KoinApiExtension
@ExperimentalCoroutinesApi
object DataModuleProvider {

    /**
     * This module must be loaded into Koin before anything resolves these types, or the lookup
     * fails.
     */
    val module = module {

        single<OrderRepository> { OrderRepositoryImp(get()) }

        // Each get() takes its type from the matching constructor parameter, so the three calls
        // can resolve to three different types. A type with no loaded definition makes Koin throw
        // when this repository is first requested, not when the module loads.
        single<UserRepository>     { UserRepositoryImp( get(),get(),get() ) }

        // This implementation and the ones that follow without arguments are built with no
        // injected dependencies.
        single<ServiceRepository>  { ServiceRepositoryImp() }

        single<PartnerRepository>  { PartnerRepositoryImp() }

        single<InvoiceRepository>  { InvoiceRepositoryImp() }

        single<SuccessRepository>  { SuccessRepositoryImp() }

        single<RangeRepository>    { RangeRepositoryImp() }

        single<HugoFunRepository>  { HugoFunRepositoryImp( get(),get(),get() ) }

        // Built only once. Retrofit throws on build() if the base URL from Keys.hugoFunPath() does
        // not end in a slash. The coroutine call adapter lets service methods return Deferred
        // results.
        single<GraphQLService>     {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Keys.hugoFunPath())
                .client(Repository.provideOkhttpClient(true, "HUGO_FUN").build())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(GraphQLService::class.java)
        }

        single {
            HugoFunCard( get() )
        }

        // The caller must pass the search string with parametersOf when resolving this definition.
        // Because it is a single, only the first resolution's string is used. Later requests get
        // the same instance even if they pass a different string.
        single<MasterSearchRepository> { (search:String) ->
            MasterSearchRepositoryImp( get() { parametersOf(search) },get() )
        }

        single<PrimeRepository>    { PrimeRepositoryImp() }

        single<ShipmentRepository> { ShipmentRepositoryImp( get() ) }

        single<CallRequestRepository> { CallRequestRepositoryImp() }

        // The explicit type argument fixes the lookup to HugoPayFullDocumentsService, whatever
        // type the constructor parameter is declared with.
        single<DocumentsRepository> { DocumentsRepositoryImp( get<HugoPayFullDocumentsService>() )  }

        single<RegisterRepository> { RegisterRepositoryImp( get<HugoPayFullRegisterService>() ) }

    }

}
