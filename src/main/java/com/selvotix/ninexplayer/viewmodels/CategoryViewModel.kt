/*
 * Holds category data for a screen and launches the coroutines that fill it. loadAllCategories
 * loads an account's categories on the IO dispatcher and posts them to categories, which
 * getCategories reads back. Item counts and first stream rows are fetched in viewModelScope and
 * passed to callbacks, and counts are also written into the live, movie or series singleton lists.
 * Playlist delete and rename go through dialogs and report completion through operationResult.
 */
package com.selvotix.ninexplayer.viewmodels

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.showRefreshDialog
import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.DeleteConfirmationCallBack
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ObfuscatedHelpers
import unnamed.StreamHolderCallback

class CategoryViewModel @Inject constructor(
    val repository: AppRepository,
    private val dialogManager: DialogManager
) : ViewModel() {
    /**
     * Filled only by loadAllCategories, and null until its first post.
     */
    val categories = MutableLiveData<ArrayList<CategoryModel>>()
    val getCategoryWithPaginationJob: MutableLiveData<Any> = MutableLiveData()

    /**
     * Posted true after a playlist deletion or a positive rename click; no path here posts false.
     */
    val operationResult = MutableLiveData<Boolean>()

    /**
     * Jobs from counts, stream loads, deletions and loadAllCategories are added here; the launches
     * that only show dialogs are not.
     */
    val jobs = ArrayList<Job>()


    /**
     * Returns the posted list itself, or a new empty list that is not stored when nothing has been
     * posted yet.
     */
    fun getCategories(): ArrayList<CategoryModel> {
        categories.value?.let {
            return it
        }
        return arrayListOf()
    }

    fun fetchItemCount(categoryModel:CategoryModel,columnName:String,callBack:(Int)-> Unit) {
        val job= viewModelScope.launch {
            // A null categoryType falls back to columnName, so a category with no type is counted
            // under its column.
            val itemCount =     repository.getTotalCounts(categoryModel.categoryId, columnName,categoryModel.categoryType?:columnName)
            // Only "live", "movie" and "series" update a singleton; any other column still gets
            // the count through the callback.
            when(columnName){
                "live"->{
                    categoryModel.categoryId?.let {
                        // A null or blank id skips the update, and only the first category with an
                        // equal id gets the count.
                        if (it.isNotBlank()){
                            LiveCatSingleton.categories?.firstOrNull { cat-> cat.categoryId ==it}?.count =itemCount
                        }
                    }
                }
                "movie"->{
                    MoviesCatSingleton.categories
                    categoryModel.categoryId?.let {
                        if (it.isNotBlank()){
                            MoviesCatSingleton.categories?.firstOrNull { cat-> cat.categoryId ==it}?.count =itemCount
                        }
                    }
                }
                "series"->{
                    categoryModel.categoryId?.let {
                        if (it.isNotBlank()){
                            SeriesCatSingleton.categories?.firstOrNull { cat-> cat.categoryId ==it}?.count =itemCount
                        }
                    }
                }
            }

            callBack.invoke(itemCount)
        }
        jobs.add(job)

    }
    fun loadStreamLimitData(
        categoryModel: CategoryModel,
        columnName: String,
        callBack: StreamHolderCallback
    ) {

        val job= viewModelScope.launch {


            // Special category ids: "-4" is the recent watch list, "-3" the favourites
            val streamList = if (categoryModel.categoryId=="-4" ){
                    ObfuscatedHelpers.getRecentWatchDefault(repository,columnName)
            }else if (categoryModel.categoryId=="-3"){
                    ObfuscatedHelpers.getAllStreamDataDefault(repository, "-3","favourite", columnName)
            }else{
                // Other categories get at most 10 rows, with columnName passed for both column
                // arguments.
                repository.getStreamDataWithLimit(categoryModel.categoryId, columnName,columnName,10)
            }

            callBack.invoke(streamList)

        }
        jobs.add(job)



    }

    fun confirmDeletePlaylist(context: ContextWrapper, category: CategoryModel) {
        viewModelScope.launch {
            // This is the class-level DialogManager call, not the injected dialogManager.
            DialogManager.showDeleteConfirmation(context, object : DeleteConfirmationCallBack {
                override fun onConfirm() {
                    // Deletion starts only after the user confirms, and operationResult is posted
                    // once repository.deletePlaylist returns.
                    val job= viewModelScope.launch {
                        repository.deletePlaylist(category.categoryId)
                        operationResult.postValue(true)
                    }
                    jobs.add(job)
                }
            })
        }
    }

    fun renamePlaylistWithDialog(context: ContextWrapper, category: CategoryModel) {
        viewModelScope.launch {
            dialogManager.showRenamePlaylistDialog(context, category, object : DialogPositiveCallBack {
                override fun onPositiveClick() {
                    // The rename itself is left to the dialog; this only signals success.
                    operationResult.postValue(true)
                }
            })
        }
    }

    fun showRefreshingDialog(context: Context,msg:String){
        viewModelScope.launch {
            dialogManager.showRefreshDialog(context,msg)
        }
    }
}
fun CategoryViewModel.loadAllCategories(accountId: String) {

   // Runs on the IO dispatcher, so the list is delivered with postValue rather than by setting
   // value.
   val job= viewModelScope.launch (Dispatchers.IO) {
        try {
            val data: ArrayList<CategoryModel> =
                repository.getAllCategory(accountId, true, false)
            categories.postValue(data)

        } catch (e: CancellationException) {
            e.printStackTrace()
            logDebugMessage("CategoryViewModel", "Coroutine cancelled intentionally")
        } catch (e: Exception) {
            e.printStackTrace()
            logDebugMessage("CategoryViewModel", "Unexpected error: ${e.message}")
        }
    }
    jobs.add(job)



}
