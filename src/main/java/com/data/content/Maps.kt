/*
 * Holds a fixed, hard-coded catalogue of downloadable game worlds, in the same ModsDO and
 * DownloadsDO form as the other content lists. Nothing here is fetched or changed at run time.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * The list is built once, when the object is first accessed, and the same instance is returned to
 * every reader.
 */
object Maps {

    /**
     * Read-only list of five entries, kept in the written order, so any index into it depends on
     * that order. Each entry has exactly one download, a packaged world file, and its title
     * sometimes repeats the entry's title word for word. Each entry has five gallery images,
     * mixing PNG and JPG files, so image loading must handle both formats. In every entry the icon
     * is a separate image that is not one of the five in the gallery. Three entries leave version
     * blank and two give one, so display code must handle an empty version string.
     */
    val mods = listOf(
        ModsDO(
            icon = "https://i.imgur.com/TFoEmzO.png",
            version = "",
            shortDescription = "Parkour Time is the five most difficult parkour levels that you have to go through in Minecraft",
            title = "Parkour Time Map",
            image = listOf(
                "https://i.imgur.com/oi4eyGU.png",
                "https://i.imgur.com/aM3ee4h.png",
                "https://i.imgur.com/QCm38Ux.png",
                "https://i.imgur.com/gmt6Kyt.png",
                "https://i.imgur.com/joKZfLK.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Parkour Time Map",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FMaps%2Fl4parkour_time.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/owLju3F.png",
            version = "",
            shortDescription = "The Labirint map is a Minecraft puzzle with a starting point and many different paths that you can choose to find your way out.",
            title = "Labirint World",
            image = listOf(
                "https://i.imgur.com/CeFMz3d.png",
                "https://i.imgur.com/NGu0CUL.png",
                "https://i.imgur.com/Q8cuSRn.png",
                "https://i.imgur.com/TGrAHN2.png",
                "https://i.imgur.com/tcLXLd1.png"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Labirint World",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FMaps%2Flabirin-map-v1_7.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/PekBCjs.png",
            version = "",
            shortDescription = "In conjunction with the FIFA World Cup in Qatar 2022. Download the map and play football, in the Champions League, championships for different clubs.",
            title = "Football Map",
            image = listOf(
                "https://i.imgur.com/8Inqdbt.png",
                "https://i.imgur.com/bNG2Ynr.png",
                "https://i.imgur.com/RaBomnS.png",
                "https://i.imgur.com/dDvgtL1.jpg",
                "https://i.imgur.com/MIuCZpd.jpg"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Football Map",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FMaps%2FMaster%20iOS_Maps_Football%202022_minecraft-football-2.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/RglVaHz.png",
            version = "1.2.0",
            shortDescription = "Each player starts on one of the evenly spread-out islands floating in the middle of nowhere. The goal is to destroy all beds of the opponent, for it's the only way to stop him from respawning. Players are free to build fortifications or seize other islands. It is also worth fighting for the central island, for it contains some good loot.",
            title = "Winter Bedwars Addon",
            image = listOf(
                "https://i.imgur.com/bW3b9VX.png",
                "https://i.imgur.com/ZDnPnWb.png",
                "https://i.imgur.com/KKhJZrE.png",
                "https://i.imgur.com/vlVb8OD.jpg",
                "https://i.imgur.com/SH4FWHB.jpg"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Winter Bedwars Addon",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FMaps%2FMaster%20iOS_Maps_Winter%20Bedwars_glacier.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        ),
        ModsDO(
            icon = "https://i.imgur.com/lXUNhJY.png",
            version = "1.1.5",
            shortDescription = "How to play: you and at least one of your friends must stand at the beginning - each on their own track, make a countdown, and start running destroying all lucky blocks on your way. You never know what's going to happen after another destructed block - you can be blown up or summon a witch. The map is best to be played in the nighttime - it looks very beautiful.",
            title = "Lucky Block Race",
            image = listOf(
                "https://i.imgur.com/Btu0VVO.png",
                "https://i.imgur.com/04lejQR.png",
                "https://i.imgur.com/nA94Bxb.png",
                "https://i.imgur.com/S6r8GoM.jpg",
                "https://i.imgur.com/OHtk3Eu.jpg"
            ),
            downloads = listOf(
                DownloadsDO(
                    title = "Download Lucky Block Race",
                    url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Master%20App%2FNew%20Content%2FMaps%2FMaster%20iOS_Maps_Lucky%20Block%20Race_Lucky%20Blocks%20Race%20v3.2.mcworld?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            )
        )
    )
}
