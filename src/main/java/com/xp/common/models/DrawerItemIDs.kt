/*
 * Lists the drawer entries as constants. DrawerModel writes a constant's name into a parcel and
 * reads it back with valueOf.
 */
package com.xp.common.models

/**
 * The constant names are the parcel form, so the writer and the reader must agree on every name.
 */
enum class DrawerItemIDs {
    ManageProfile,
    UnLockPremium,
    Backup,
    RefreshData,
    RefreshEpg,
    LocalMedia,
    Themes,
    Design,
    Catchup,
    Radio,
    Settings,
    AboutUs,
    Language,
    Recordings,
    Downloads,
    Playlist,
    ParentalControl,
    PlayerSelection,
    Youtube,
    Share,
    Help,
    JoinTelegram,
    JoinWChannel,
    PurchaseSubs,
    SportsGuide,
    ExternalPlayer,
    SpeedTest,
    VPN,
    ClearHistory,
    Logout,
    Update,
    VIP,
    OtherApp
}
