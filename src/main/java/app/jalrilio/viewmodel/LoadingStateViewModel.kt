/*
 * Holds one observable loading flag that starts as false.
 */
package app.jalrilio.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class LoadingStateViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
}
