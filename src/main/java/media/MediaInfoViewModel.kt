/*
 * A stateless ViewModel whose Factory creates it through its no-argument constructor.
 */
package media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MediaInfoViewModel : ViewModel() {
    class Factory : ViewModelProvider.NewInstanceFactory()
}
