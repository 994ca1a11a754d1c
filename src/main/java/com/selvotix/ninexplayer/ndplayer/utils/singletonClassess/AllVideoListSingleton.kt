/*
 * Keeps shared in-memory video and audio file lists with their folder lists, and derives
 * per-folder item counts from them. setLists replaces one media pair, chosen by the type string,
 * then recounts every folder of both kinds and writes totalItem into the folder objects. The
 * lookup functions filter the stored lists by folderId. Any type other than "type_video" reads the
 * audio list.
 */
package com.selvotix.ninexplayer.ndplayer.utils.singletonClassess

import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.xp.common.models.files.FileModel

object AllVideoListSingleton {
    var videoList: ArrayList<FileModel>? = null
    var audioList: ArrayList<FileModel>? = null
    var videoFolders: ArrayList<FolderModel>? = null
    var audioFolders:ArrayList<FolderModel>? = null
    fun countItemsInFolder(
        type:String?,
        directory: String?
    ): Int {
      val items = if(type == "type_video") videoList else audioList
        // A null stored list yields an empty result, so the count is 0.
        val filteredItems: List<FileModel> = items?.filter { item: FileModel ->
            item.folderId == directory
        }?.toList() ?: listOf()
        return filteredItems.size
    }

    fun getItemsInFolder(type: String,directory: String): ArrayList<FileModel>{
        val items = if(type == "type_video") videoList else audioList
        val itms = items?.filter { it.folderId == directory }?.toList() ?: listOf()
        // Returns a new ArrayList, so callers can add or remove entries without changing the
        // stored list.
        return ArrayList(itms)
    }
    fun setLists(type: String,itms: ArrayList<FileModel>?,folders:ArrayList<FolderModel>?){
        if(type == "type_video"){
            videoList = itms
            videoFolders = folders
        }else{
            audioList = itms
            audioFolders = folders
        }
        videoFolders?.forEach { folder->
            folder.totalItem = countItemsInFolder("type_video",folder.folderId)
        }

        audioFolders?.forEach { folder->
            folder.totalItem = countItemsInFolder("type_audio",folder.folderId)
        }
    }
}
