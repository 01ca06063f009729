/*
 * Holds the state of an event's marketplace screen: the category tree, product lists, a debounced
 * product search, the like and interest state of one product, and the product filters the user has
 * checked. Each loader first puts a loading UiState in the shared response LiveData, then collects
 * a Flow from the repository, publishing results both to response and to the matching StateFlow.
 * populateEventId and populateToken must run before getMarketplaceProducts or a search, since
 * those read the stored fields. Filter maps are replaced rather than mutated, so collectors see
 * every change.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.engine.model.data.MarketplaceProduct
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(private val repository: Repository): ViewModel(){
    /**
     * Blank until populateEventId runs; read by getMarketplaceProducts and the search, while the
     * other loaders take the id as a parameter.
     */
    private var eventId: String=""
    private var token: String=""
    /**
     * Shared by every request, so its uiState tells observers which load is in progress; the copy
     * calls below leave it null while it is still null.
     */
    val response= MutableLiveData<MyResponse>()

    /**
     * Keyed by the categoryId passed to addSubcategoryFilter, each holding the subcategory ids
     * checked under it; the tag map below follows the same layout.
     */
    private val _checkedSubCategoryFilters= MutableStateFlow<HashMap<String, List<String>>>(HashMap())
    private val _checkedTagFilters= MutableStateFlow<HashMap<String, List<String>>>(HashMap())
    private val _likedFilter= MutableStateFlow(false)
    private val _interestedFilter= MutableStateFlow(false)
    val checkedSubCategoryFilters=_checkedSubCategoryFilters.asStateFlow()
    val checkedTagFilters= _checkedTagFilters.asStateFlow()
    val likedFilter= _likedFilter.asStateFlow()
    val interestedFilter= _interestedFilter.asStateFlow()
    private val _isLiked= MutableStateFlow(false)
    val isLiked=_isLiked.asStateFlow()
    private val _isInterested= MutableStateFlow(false)
    val isInterested= _isInterested.asStateFlow()

    private val _categories= MutableStateFlow<List<MarketplaceCategory>>(emptyList())
    private val _subcategories= MutableStateFlow<List<MarketplaceCategory>>(emptyList())
    private val _selectedCategory= MutableStateFlow<MarketplaceCategory?>(null)
    private val _selectedSubcategory= MutableStateFlow<MarketplaceCategory?>(null)
    private val _products= MutableStateFlow<List<MarketplaceProduct>>(emptyList())
    private val _searchedProducts= MutableStateFlow<List<MarketplaceProduct>>(emptyList())
    private val _searchFlow= MutableStateFlow("")
    /**
     * Only the latest search request runs; getSearchMarketPlaceProducts cancels the previous one.
     */
    private var searchJob: Job? = null
    /**
     * Every category from the last load, parents and children together; onCategorySelected picks
     * children out of it.
     */
    private var allCategories: List<MarketplaceCategory> = emptyList()
    val categories= _categories.asStateFlow()
    val selectedCategory= _selectedCategory.asStateFlow()
    val selectedSubcategory= _selectedSubcategory.asStateFlow()
    val subcategories= _subcategories.asStateFlow()
    val products= _products.asStateFlow()
    val searchedProducts= _searchedProducts.asStateFlow()

    /**
     * Liked and interested together add at most one, so two subcategories under one category, one
     * tag and both flags set give 2 + 1 + 1 = 4.
     */
    fun getTotalFiltersCount(): Int {
        var likedFilterSize = 0
        val subCategorySize = checkedSubCategoryFilters.value.values.flatten().size
        val tagSize = checkedTagFilters.value.values.flatten().size
        // Non-short-circuit boolean or; both operands are plain StateFlow reads, so the result is
        // the same as with ||.
        if (likedFilter.value or interestedFilter.value){
            likedFilterSize = 1
        }
        return subCategorySize+tagSize+likedFilterSize
    }

    fun postLoggedInResponse(){
        response.value= MyResponse(UiState.OK_LOGGED_IN, repository.getResponseData())
    }

    /**
     * Because distinctUntilChanged follows debounce, it compares settled terms only: typing "ab",
     * then "abc", then deleting back to "ab" within 500 ms issues no new request.
     */
    init {
        viewModelScope.launch {
            _searchFlow
                .debounce(500)  // Wait 500ms after the user stops typing
                .distinctUntilChanged()  // Prevent duplicate calls
                .collect { search ->
                    if (search.length >= 2) {  // Minimum length before firing API call
                        response.value=response.value?.copy(uiState = UiState.LOADING_MARKETPLACE_PRODUCTS)
                        getSearchMarketPlaceProducts(search)
                    }
                    else{
                        // Below two characters any search in flight is cancelled, so its late
                        // result cannot refill the list that is cleared next.
                        searchJob?.cancel()
                        _searchedProducts.value= emptyList()
                    }
                }
        }

    }

    fun populateEventId(eventId: String) {
        this.eventId = eventId
    }

    fun populateToken(token: String) {
        this.token = token
    }

    /**
     * The token and event id are used for this call only and are not stored for the other loaders.
     */
    fun getMarketplaceCategories(token: String, eventId: String){
        response.value=response.value?.copy(uiState = UiState.LOADING_MARKETPLACE_CATEGORIES)
        MycLogging.logDebug("MarketplaceViewModel: " +
                "getMarketplaceCategories is being called." )
        viewModelScope.launch {
             repository.getMarketplaceCategories(token, eventId)
                    .collect { res ->
                        response.value=res
                        // Only top-level categories (id_parent == 0) are exposed here. The full
                        // list is kept in allCategories for onCategorySelected.
                        allCategories=res.responseData?.event?.marketplaceCategories ?: emptyList()
                        _categories.value=allCategories.filter { it.id_parent == 0 };
                    }
        }
    }
    /**
     * A non-empty subcategoryId replaces all checked subcategory filters, but tag filters and both
     * flags still apply.
     */
    fun getMarketplaceProducts(subcategoryId: String? = null){
        response.value=response.value?.copy(uiState = UiState.LOADING_MARKETPLACE_PRODUCTS)
        MycLogging.logDebug("MarketplaceViewModel: " +
                "getMarketplaceProducts is being called." )
        viewModelScope.launch {
            val response1List = when {
                // Flattening drops the category grouping: checked {"1": ["4","5"], "2": ["9"]}
                // becomes ["4","5","9"].
                subcategoryId.isNullOrEmpty() -> checkedSubCategoryFilters.value.values.flatten()
                else -> listOf(subcategoryId)
            }
            val response2List = checkedTagFilters.value.values.flatten()
            val isInterested = interestedFilter.value
            val isLiked = likedFilter.value

            repository.getMarketplaceProducts(token, eventId, response1List, response2List, isInterested, isLiked)
                .collect { res ->
                    if (res.responseData!=null){
                        _products.value=res.responseData.event?.marketplaceProducts ?: emptyList()
                        MycLogging.logDebug("MarketplaceViewModel: " +
                                "getMarketplaceProducts response is received.")
                        response.value=res
                    }
                    if (res.responseData==null){
                        MycLogging.logDebug("MarketplaceViewModel: Response for " +
                                "getMarketplaceProducts: null.")
                    }
                }

        }
    }

    fun onSearchTermChanged(term: String) {
        // Every keystroke only sets the flow; the collector started in init decides whether and
        // when to search.
        _searchFlow.value = term  // This triggers the debounce logic
    }
    /**
     * Called only from the debounced collector, which has already put the loading state in
     * response.
     */
    private fun getSearchMarketPlaceProducts(search: String){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Uses the stored token and eventId, with only the search term and no filters.
            repository.getMarketplaceProducts(token, eventId, search= search)
                .collect { res ->
                    if (res.responseData!=null){
                        _searchedProducts.value=res.responseData.event?.marketplaceProducts ?: emptyList()
                        MycLogging.logDebug("MarketplaceViewModel: " +
                                "getMarketplaceProducts response is received.")
                        response.value=res
                    }
                    if (res.responseData==null){
                        MycLogging.logDebug("MarketplaceViewModel: Response for " +
                                "getMarketplaceProducts: null.")
                    }
                }

        }
    }

    /**
     * Also refreshes isLiked and isInterested, so the detail screen's toggles follow the loaded
     * product.
     */
    fun getMarketplaceProduct(token: String, eventId: String, productId: String){
        // Replaces the whole response, dropping earlier responseData.
        response.value=MyResponse(UiState.LOADING_MARKETPLACE_PRODUCT)
        MycLogging.logDebug("MarketplaceViewModel: " +
                "getMarketplaceProduct is being called." )
        viewModelScope.launch {
            repository.getMarketplaceProduct(token, eventId, productId)
                .collect { res ->
                    if (res.responseData!=null){
                        MycLogging.logDebug("MarketplaceViewModel: " +
                                "getMarketplaceProduct response is received.")
                        response.value=res
                        // A null chain yields null, which is not equal to 1, so missing details
                        // read as not liked.
                        _isLiked.value=res.responseData.event?.marketplaceProductDetails?.isLiked==1
                        _isInterested.value=res.responseData.event?.marketplaceProductDetails?.isInterested==1
                    }
                    if (res.responseData==null){
                        MycLogging.logDebug("Response for getMarketplaceProduct: null.")
                    }
                }

        }
    }

    fun getMarketplaceFilters(token: String, eventId: String){
        // Uses the generic LOADING state and a fresh MyResponse rather than a copy, so the
        // previous responseData is dropped.
        response.value=MyResponse(UiState.LOADING)
        MycLogging.logDebug("MarketplaceViewModel: " +
                "getMarketplaceFilters is being called." )
        viewModelScope.launch {
            repository.getMarketplaceFilters(token, eventId)
                .collect { res ->
                    if (res.responseData!=null){
                        MycLogging.logDebug("MarketplaceViewModel: " +
                                "getMarketplaceFilters response is received.")
                        response.value=res
                    }
                    if (res.responseData==null){
                        MycLogging.logDebug("MarketplaceViewModel: " +
                                "Response for getMarketplaceFilters: null.")
                    }
                }

        }
    }

    /**
     * Only isLiked changes; response keeps its value, and the new flag comes from the server
     * reply, not from flipping the local value.
     */
    fun updateProductLike(token: String, eventId: String, productId: String){
        viewModelScope.launch {
            repository.updateProductLike(token, eventId, productId).collect { res ->
                if (res.responseData!=null){
                    _isLiked.value=res.responseData.event?.marketplaceProductDetails?.isLiked==1
                }
            }
        }
    }

    /**
     * Like updateProductLike, it sets isInterested from the reply and leaves response alone.
     */
    fun updateProductInterest(token: String, eventId: String, productId: String){
        viewModelScope.launch {
            repository.updateProductInterest(token, eventId, productId).collect { res ->
                if (res.responseData!=null){
                    _isInterested.value=res.responseData.event?.marketplaceProductDetails?.isInterested==1
                }
            }
        }
    }

    fun addSubcategoryFilter(categoryId: String, subcategory: String) {
        val updatedFilters = _checkedSubCategoryFilters.value.toMutableMap()

        // Appends without checking for an existing entry, so adding the same subcategory twice
        // stores it twice and counts twice in getTotalFiltersCount.
        updatedFilters[categoryId] = (updatedFilters[categoryId] ?: emptyList()) + subcategory

        // A new map instance is assigned so the StateFlow sees a changed value instead of the one
        // it already holds.
        _checkedSubCategoryFilters.value = HashMap(updatedFilters)
    }

    fun removeSubcategoryFilter(categoryId: String, subcategory: String) {
        // Null when nothing is checked under categoryId; the branch below then removes the key,
        // which changes nothing.
        val updatedFilters = _checkedSubCategoryFilters.value[categoryId]?.toMutableList()
        updatedFilters?.remove(subcategory)

        val currentMap = _checkedSubCategoryFilters.value.toMutableMap()
        updatedFilters?.remove(subcategory)

        // A category whose last subcategory was removed keeps an empty list, which adds nothing
        // when the values are flattened.
        if (updatedFilters != null){
            currentMap[categoryId] = updatedFilters
        }
        else{
            currentMap.remove(categoryId)
        }

        _checkedSubCategoryFilters.value = HashMap(currentMap)
    }


    fun addTagFilter(categoryId: String, tag: String) {
        val updatedFilters = _checkedTagFilters.value.toMutableMap()

        // Same append rule as addSubcategoryFilter: no duplicate check.
        updatedFilters[categoryId] = (updatedFilters[categoryId] ?: emptyList()) + tag

        _checkedTagFilters.value = HashMap(updatedFilters)
    }


    fun removeTagFilter(categoryId: String, tag: String) {
        val updatedFilters = _checkedTagFilters.value[categoryId]?.toMutableList()
        updatedFilters?.remove(tag)

        val currentMap = _checkedTagFilters.value.toMutableMap()
        updatedFilters?.remove(tag)

        // Same rule as for subcategories: a present key keeps its possibly empty list, and an
        // absent key stays absent.
        if (updatedFilters != null){
            currentMap[categoryId] = updatedFilters
        }
        else{
            currentMap.remove(categoryId)
        }

        _checkedTagFilters.value = HashMap(currentMap)
    }


    fun toggleLikedFilter() {
        _likedFilter.value = !_likedFilter.value
    }

    fun toggleInterestedFilter() {
        _interestedFilter.value = !_interestedFilter.value
    }

    /**
     * Only resets the filter state; products already shown stay until getMarketplaceProducts runs
     * again.
     */
    fun clearFilters() {
        _checkedSubCategoryFilters.value = HashMap()
        _checkedTagFilters.value = HashMap()
        _likedFilter.value = false
        _interestedFilter.value = false
    }

    /**
     * Before getMarketplaceCategories has delivered, allCategories is empty and so is the
     * subcategory list.
     */
    fun onCategorySelected(category: MarketplaceCategory){
        // Children are taken from the full list kept by getMarketplaceCategories.
        _subcategories.value=allCategories.filter { it.id_parent == category.id };
        _selectedCategory.value=category
    }

    fun onSubcategorySelected( subcategory: MarketplaceCategory){
        // The fetch starts before the selection is published, so observers of selectedSubcategory
        // may see the loading state first.
        getMarketplaceProducts(subcategoryId = subcategory.id.toString())
        _selectedSubcategory.value=subcategory
    }
}
