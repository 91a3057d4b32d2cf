/*
 * Holds a fixed, hard-coded catalogue of furniture and structure add-ons, built from ModsDO and
 * DownloadsDO records. The data is held in memory in the app and is not fetched or changed at run
 * time.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * The list is built once, when the object is first accessed, and the same instance is returned to
 * every reader afterwards.
 */
object Furniture {

    /**
     * Read-only list of four entries, kept in the written order, so any index into it depends on
     * that order. Each entry has an icon, a version string, a description, a title, five gallery
     * images and its downloads. The first, third and fourth entries have one download each. The
     * second has two, a behavior pack and a resource pack, which are meant to be installed
     * together. The icon also appears in the gallery in the second, third and fourth entries. The
     * fourth entry's version is left blank, so code that shows or compares versions must allow for
     * an empty value.
     */
    val mods = listOf(
        ModsDO(
            icon = "https://i.imgur.com/eXsAYsY.png",
            version = "1.14.60",
            shortDescription = "This amazing modern kitchen add-on brings you 20 new items you can use inside Minecraft to create your Perfect Kitchen.",
            title = "Kitchen Appliances addon",
            image = listOf(
                "https://i.imgur.com/0MmE9jx.png",
                "https://i.imgur.com/l5sR3B1.png",
                "https://i.imgur.com/eTobaNl.png",
                "https://i.imgur.com/dtap40T.png",
                "https://i.imgur.com/wQIcGvv.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Kitchen Appliances Addon",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FKitchen-Appliances.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/TNP0KX9.png",
            version = "1.2.0",
            shortDescription = "Do not look any further! Feudal Furniture is the mod you need, in it you will find more than 150 pieces of furniture with a simple and original minecraft style",
            title = "Feudal furniture",
            image = listOf(
                "https://i.imgur.com/TNP0KX9.png",
                "https://i.imgur.com/adpNvw0.png",
                "https://i.imgur.com/V5e386Y.png",
                "https://i.imgur.com/8EbGopl.png",
                "https://i.imgur.com/1Hk3fVm.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Feudal furniture Behavior Pack",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FFurniture%2FMaster%20iOS_Furniture_feudal%20furniture_bp.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Feudal furniture Resource Pack",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FFurniture%2FMaster%20iOS_Furniture_feudal%20furniture_rp.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/nh0mWTB.png",
            version = "1.14.60",
            shortDescription = "Natural Structures has been remade! This addon adds tiny touches to your world such as sticks and bushes which just adds to the ambiance of the world. You can find these items all over the world on the floor and make it easy to find certain items. The difference from the original is that this works in 1.19 (and hopefully above) and I've fleshed out each block. It will be updated for each biome!",
            title = "Natural Structure",
            image = listOf(
                "https://i.imgur.com/nh0mWTB.png",
                "https://i.imgur.com/1vNEfc4.png",
                "https://i.imgur.com/5p0cbFk.png",
                "https://i.imgur.com/NImPovG.png",
                "https://i.imgur.com/aPCy2GE.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Natural Structure",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FFurniture%2FMaster%20iOS_Furniture_Natural%20Structure_addon.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/vFyeAJY.png",
            version = "",
            shortDescription = "Simple Furniture adds some basic items, that will help improve the interior of your house. You'll be able to interact with some of it and at last take a seat on the chair, after a long journey. When you'll start to place the furniture, you'll probably notice that its face directed in one way and you can't change it, because of the feature of shulker itself. Addon also features custom animations for some of the new items.",
            title = "Simple Furniture addon",
            image = listOf(
                "https://i.imgur.com/PV03Fqu.png",
                "https://i.imgur.com/vFyeAJY.png",
                "https://i.imgur.com/iQfPpzT.png",
                "https://i.imgur.com/rMjgH00.png",
                "https://i.imgur.com/0AN3wJg.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Simple Furniture addon",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2Fsimple-furniture-addon-1-14-60.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        )
    )
}
