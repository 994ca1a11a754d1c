/*
 * Binds each saved MultiUserDBModel through view binding. A row shows the name, one detail line,
 * an icon chosen from PIN and type, and a check mark plus green tint when the row matches the
 * login stored in preferences. The callback and ActionLongClickListener both receive the row's
 * model. The list is read by position only and is never changed here.
 */
package com.selvotix.ninexplayer.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.UserAdapterLayoutBinding
import com.selvotix.ninexplayer.utils.toBoldWhiteHtml
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.utils.extensions.showIf
import com.xp.core.interfaces.MultiUserCallBack
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.util.Random
import unnamed.ActionLongClickListener

/**
 * Lists saved users. A tap opens the user, and a long press opens its menu (edit, delete, PIN).
 */
class MultiUserAdapter(
    val activity: Activity,
    val callback: MultiUserCallBack,
    val users: ArrayList<MultiUserDBModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = users.size

    inner class ViewHolder(val binding: UserAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val DEFAULT_VALUE = 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val dbUser = users[position]
        val binding = viewHolder.binding

        // An empty name falls back to p1.
        val dbUserName: String = dbUser.name.ifEmpty {
            dbUser.p1
        }
        val userNameTextView: TextView = binding.tvName
        val userImageView: ImageView = binding.ivUserIcon
        val userDetailTextView: TextView = binding.tvDetail

        userNameTextView.text = (activity.getString(R.string.name) + ": $dbUserName").toBoldWhiteHtml()
        // When AppConstant.IS_DUMP is set and the type is not "xtream code m3u", p2 is shown under
        // the playlist label. Every other case shows p3 under the url label.
        if(AppConstant.IS_DUMP && dbUser.type!="xtream code m3u"){
            userDetailTextView.text = (activity.getString(R.string.playlist) + ": ${dbUser.p2}").toBoldWhiteHtml()
        }else{
            userDetailTextView.text = (activity.getString(R.string.url) + ": ${dbUser.p3}").toBoldWhiteHtml()
        }
        val passwordValue = dbUser.pin

        // A non-blank PIN wins, so an m3u user with a PIN shows ic_safe. Otherwise the type picks
        // ic_m3u or ic_user.
        val imageResourceId = if(!passwordValue.isNullOrBlank()){
            R.drawable.ic_safe
        }else if(dbUser.type == "xtream code m3u"){
            R.drawable.ic_m3u
        }else{
            R.drawable.ic_user
        }
        // An "xtream code m3u" user is selected when the stored name, login type and originalP3
        // all match. Any other type must also match originalP1 and originalP2. Missing preferences
        // read as "".
        val isSelectedUser = if(dbUser.type == "xtream code m3u"){
            if (UserInfoSharePreferenceHandler.getString("name", "") == dbUser.name &&
                SharedPreferencesHandler.getLoginType()==dbUser.type){
                val originalDbUser = UserInfoSharePreferenceHandler.preferences?.getString("originalP3", "") ?: ""
                originalDbUser==dbUser.p3
            }else{
                false
            }
        }else{
            val originalDbUser = UserInfoSharePreferenceHandler.preferences?.getString("originalP1", "") ?: ""
            if (originalDbUser == dbUser.p1) {
                val originalDbUser1 = UserInfoSharePreferenceHandler.preferences?.getString("originalP2", "") ?: ""
                if (originalDbUser1 == dbUser.p2 && UserInfoSharePreferenceHandler.getString("name", "") == dbUser.name &&
                    SharedPreferencesHandler.getLoginType()==dbUser.type){
                    val originalDbUser2 = UserInfoSharePreferenceHandler.preferences?.getString("originalP3", "") ?: ""
                    originalDbUser2==dbUser.p3
                }else{
                    false
                }
            }else{
                false
            }
        }
        binding.ivSelected.showIf(isSelectedUser)

        userImageView.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                imageResourceId
            )
        )
        // A selected user is tinted done_green. Other users get a color from status_colors drawn
        // at random on each bind, so their tint can change after recycling.
        val colorValue = if(isSelectedUser) {
            ContextCompat.getColor(activity, R.color.done_green)
        }else{
            val colorArray = activity.resources.getIntArray(R.array.status_colors)
            val randomIndex = Random().nextInt(colorArray.size-1)
            colorArray[randomIndex]
        }

        userImageView.setColorFilter(colorValue)

        viewHolder.itemView.setSingleClickListener {
            callback.onUserEdit(dbUser)
        }

        // The adapter itself, the user and the value 5 are handed to ActionLongClickListener.
        viewHolder.itemView.setOnLongClickListener(ActionLongClickListener(this, dbUser, 5))

        // Being selected lets a marquee ellipsize scroll without focus, if the layout uses one.
        userDetailTextView.isSelected = true
        binding.tvName.isSelected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_adapter_layout, parent, false)
        // The binding is built from the already inflated view, so the holder keeps typed access to
        // its children.
        return ViewHolder(UserAdapterLayoutBinding.bind(view))
    }

}
