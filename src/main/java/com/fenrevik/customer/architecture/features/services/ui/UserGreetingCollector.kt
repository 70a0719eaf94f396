/*
 * Builds a greeting from the user's first name and photo, then stores it in the view model's user
 * holder.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel
import kotlinx.coroutines.flow.FlowCollector

class UserGreetingCollector(private val viewModel: ServicesViewModel): FlowCollector<UserModel>{
    override suspend fun emit(value: UserModel) {
        // Keeps the text before the first space, so "Ana Lopez" becomes "Ana". split returns at
        // least one element, so first() does not throw.
        val names = value.name.split(" ").first()
        val greeting = viewModel.getMessageGreeting(names)
        val userGreetingModel = UserGreetingModel(
            greeting = greeting, photo = value.photo
        )
        viewModel.user.set(userGreetingModel)
    }
}
