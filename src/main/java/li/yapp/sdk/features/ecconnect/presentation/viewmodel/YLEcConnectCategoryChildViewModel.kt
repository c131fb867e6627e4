package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * State of a list of child categories to search by: the category chosen.
 */
class YLEcConnectCategoryChildViewModel : ViewModel() {

    /** Chooses the category of the search. */
    @JvmField
    val categorySelector = CategorySelector()

    /**
     * Holds the category chosen; a category unselected is no longer the one chosen.
     */
    class CategorySelector {
        private val _selectedCategory = MutableLiveData<QueryParamInfo.SingleSelectionParam?>()

        /** The category chosen; null while none is. */
        val selectedCategory: LiveData<QueryParamInfo.SingleSelectionParam?> = _selectedCategory

        /** Selects [category], or unselects it when [isSelected] is false. */
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, isSelected: Boolean) {
            if (isSelected) {
                _selectedCategory.postValue(category)
            } else if (_selectedCategory.value == category) {
                _selectedCategory.postValue(null)
            }
        }
    }

    companion object
}
