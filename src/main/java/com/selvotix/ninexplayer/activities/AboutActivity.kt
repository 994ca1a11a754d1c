/*
 * Builds an About screen mostly from values in SharedPreferencesHandler. initViews sets the
 * version text and fills the recycler with DrawerModel entries. setupListeners shows or hides each
 * contact icon depending on whether its stored value is blank. The activity is the adapter's
 * ItemClickListener, so taps on list entries come back to onDrawerItemClick, which reads the
 * stored links again at tap time. Icon taps go to AboutActivityClickListener instances told apart
 * by an index.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.ProfileFragmentAdapter
import com.selvotix.ninexplayer.databinding.ActivityAboutBinding
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.utils.RedirectionHelper
import com.selvotix.ninexplayer.utils.showContactWarningDialog
import com.xp.common.models.DrawerItemIDs
import com.xp.common.models.DrawerModel
import com.xp.common.utils.extensions.setVisible
import com.xp.database.SharedPreferencesHandler
import unnamed.AboutActivityClickListener
import unnamed.AppTitleFormatter
import unnamed.ObfuscatedHelpers

class AboutActivity :
    NewBaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate),
    ProfileFragmentAdapter.ItemClickListener {

    /**
     * Nothing is fetched here: every value shown is read synchronously from preferences in
     * initViews and setupListeners.
     */
    override fun loadData() = Unit

    override fun initViews() {
        // Version Number
        binding.versionText.text = AppTitleFormatter.format(getString(R.string.app_name), "-4.1.5")
        // Recycler
        binding.itemsRecycler.apply {
            // Entries are appended to one list in the order Share, Help, then the conditional
            // Telegram and WhatsApp entries, and the finished list goes to the adapter once.
            layoutManager = LinearLayoutManager(this@AboutActivity, RecyclerView.VERTICAL, false)
            val list = ArrayList<DrawerModel>()
            ObfuscatedHelpers.addDrawerItem(
                getString(R.string.share_this_app), R.drawable.share_icon,
                getString(R.string.share_this_app), DrawerItemIDs.Share, list)
            ObfuscatedHelpers.addDrawerItem(
                getString(R.string.help), R.drawable.help_icon,
                getString(R.string.help), DrawerItemIDs.Help, list)
            // An empty stored group link falls back to the default one
            if (SharedPreferencesHandler.getString("telegramGroup", "")
                    .ifBlank { "https://t.me/+ExampleGroupInvite" }.isNotBlank()){
                ObfuscatedHelpers.addDrawerItem(
                    getString(R.string.join_telegram_group_channel), R.drawable.ic_telegram,
                    getString(R.string.join_telegram_group_channel), DrawerItemIDs.JoinTelegram, list)
            }
            // This entry has no fallback, so it is added only when the stored wAppGroup value
            // contains a non-whitespace character.
            if (SharedPreferencesHandler.getString("wAppGroup", "").isNotBlank()){
                ObfuscatedHelpers.addDrawerItem(
                    getString(R.string.join_whatsapp_channel), R.drawable.whatapp_icon,
                    getString(R.string.join_whatsapp_channel), DrawerItemIDs.JoinWChannel, list)
            }
            // The activity is passed both as context and as the click listener, so a tap on any
            // entry reaches onDrawerItemClick with that entry's DrawerItemIDs value.
            val adapter = ProfileFragmentAdapter(this@AboutActivity, list, this@AboutActivity)
            this.adapter = adapter
        }
    }

    /**
     * Links are read at tap time, so a value stored after the screen opened is still used; any ID
     * not matched below falls to else and does nothing.
     */
    override fun onDrawerItemClick(drawerItemIDs: DrawerItemIDs) {
        when (drawerItemIDs) {
            DrawerItemIDs.Youtube -> {
                // An empty stored youtubeLink is passed to openUrl unchanged.
                val link = SharedPreferencesHandler.getString("youtubeLink", "")
                RedirectionHelper.openUrl(this, link)
            }
            // The try catches the exception startActivity throws when no app accepts ACTION_SEND,
            // and only logs it. A blank stored package falls back to
            // details?id=com.selvotix.ninexplayer.
            DrawerItemIDs.Share -> try {
                    val storePackage = SharedPreferencesHandler.getString("pkgn", "")
                    val shareMessage = getString(R.string.checkout_ninex_player_multi_iptv_app) + " " +
                            "https://play.google.com/store/apps/details?id=" +
                            storePackage.ifBlank { "com.selvotix.ninexplayer" }
                    // The intent is started directly, not wrapped in a chooser.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            DrawerItemIDs.Help -> showContactWarningDialog(this, false, false)
            DrawerItemIDs.PurchaseSubs -> startActivity(Intent(this, SubActivity::class.java))
            // This uses the same blank-to-default fallback as initViews, so the entry added there
            // always has a non-blank link to open.
            DrawerItemIDs.JoinTelegram -> RedirectionHelper.openTelegram(
                this,
                SharedPreferencesHandler.getString("telegramGroup", "")
                    .ifBlank { "https://t.me/+ExampleGroupInvite" })
            DrawerItemIDs.JoinWChannel -> RedirectionHelper.openWhatsApp(
                this, SharedPreferencesHandler.getString("wAppGroup", ""))
            else -> Unit
        }
    }

    /**
     * Visibility is computed once, when this runs, from the stored values. Each listener gets this
     * activity and a distinct index from 0 to 6, and AboutActivityClickListener decides what each
     * index does.
     */
    override fun setupListeners() {

        binding.appBar.iconImage.setOnClickListener(AboutActivityClickListener(this, 0))

        binding.instaImage.setVisible(SharedPreferencesHandler.getString("insta", "").isNotBlank())
        binding.instaImage.setOnClickListener(AboutActivityClickListener(this, 1))

        // Here the default is non-blank, unlike the empty defaults passed for insta, phone and
        // youtubeLink.
        binding.websiteImage.setVisible(
            SharedPreferencesHandler.getString("website", "https://player.example/").isNotBlank())
        binding.websiteImage.setOnClickListener(AboutActivityClickListener(this, 2))

        // A blank skype value is replaced by a fixed invite link before the check, as the telegram
        // icon below also does, so neither check can come out false.
        binding.skypeImage.setVisible(
            SharedPreferencesHandler.getString("skype", "")
                .ifBlank { "https://join.skype.com/invite/ExampleInvite" }.isNotBlank())
        binding.skypeImage.setOnClickListener(AboutActivityClickListener(this, 3))

        binding.telegramImage.setVisible(
            SharedPreferencesHandler.getString("telegram", "")
                .ifBlank { "https://t.me/example_channel" }.isNotBlank())
        binding.telegramImage.setOnClickListener(AboutActivityClickListener(this, 4))

        binding.phoneImage.setVisible(SharedPreferencesHandler.getString("phone", "").isNotBlank())
        binding.phoneImage.setOnClickListener(AboutActivityClickListener(this, 5))

        binding.youtubeImage.setVisible(SharedPreferencesHandler.getString("youtubeLink", "").isNotBlank())
        binding.youtubeImage.setOnClickListener(AboutActivityClickListener(this, 6))
    }
}
