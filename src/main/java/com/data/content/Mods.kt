/*
 * Holds a fixed, in-code catalogue of downloadable add-on packs, with nothing fetched or parsed at
 * runtime. Each entry is a ModsDO built from a title, a cover image URL, a version string, a
 * description, a list of DownloadsDO title/link pairs and a list of photo URLs. Callers only read
 * Mods.mods, and no call order is needed, because the first access to the object builds the whole
 * list. Adding, removing or editing an entry means changing this file and rebuilding, since there
 * is no other source for this data.
 */
package com.data.content

import com.data.model.DownloadsDO
import com.data.model.ModsDO

/**
 * A Kotlin object is a single shared instance created on its first use, and the JVM runs that
 * creation once even when several threads touch it together. So every reader sees the same list
 * instance, built exactly once, and nothing here refreshes it afterwards.
 */
object Mods {
    /**
     * listOf returns a read-only List, so callers can iterate and index it but cannot add or
     * remove entries through this reference, and the order written here is the order readers get.
     * The list holds thirteen entries, each with five photo URLs. The cover image can repeat
     * inside photos, as in the Jeep Car and Motorcycle entries, so code should not assume these
     * URLs are distinct. The versions field is one plain string, either slash-separated such as
     * "1.14.30/1.13.1/1.12.1" or a single value such as "1.1.5", so any per-version use needs
     * splitting on "/". Downloads hold one or two items, with two for Furnicraft mod, Train addon
     * and Modern Weapons Mod. Each link's storage path is percent-encoded, with %20 for spaces and
     * %2F for inner slashes, and edited links must keep that encoding.
     */
    val mods = listOf(
        ModsDO(
            title = "Furnicraft mod",
            image = "https://i.imgur.com/BLrPXQ8.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "Decoration mod adds detailed models of furniture into MCPE that can be used to sit on. You can place furniture wherever you want, but some of it can be accidentally moved by the character when you step on it. You will be able to sit on a couch and rotate it, but some items are not available for interaction. Decorate your living room with a cool TV set and watch your favorite shows.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Behavior Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Ffurnicraft_addon_1-16-101.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Resource Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Ffurnicraft_resource_1-16-101.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/W1nZRLP.png",
                "https://i.imgur.com/FoBsZtH.png",
                "https://i.imgur.com/R4dPheT.png",
                "https://i.imgur.com/IzUIF4o.png",
                "https://i.imgur.com/wUaYBdH.png"
            )
        ),
        ModsDO(
            title = "Jeep Car",
            image = "https://i.imgur.com/l3cmJPC.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "The addon adds big and sturdy cars that look like Jeeps - it may be the best way to travel through the Minecraft world. Those vehicles will be faster than ever, and they won't consume gasoline. Using the Cars addon for Minecraft PE 1.16.10 you can make your life easier and travel around the world faster and safer. Jeeps can replace your horse as a main traveling vehicle, and you can find them spawning naturally too.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Jeep Car",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Fjeep.v2.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/PrG3pUj.png",
                "https://i.imgur.com/UP7KGSx.png",
                "https://i.imgur.com/HILaJrQ.jpg",
                "https://i.imgur.com/CmW1WsU.png",
                "https://i.imgur.com/l3cmJPC.png"
            )
        ),
        ModsDO(
            title = "Super Swords",
            image = "https://i.imgur.com/9q2Dv5C.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "A great mod that will add 10 new ores and more than 40 super swords to the game. The new swords will feature increased damage, unique appearance and increased durability. Some swords will have unique attacks and effects.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Super Swords",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FSuper_Swords_V3.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/AKRa4BJ.png",
                "https://i.imgur.com/nUU3d3C.png",
                "https://i.imgur.com/23xLLMJ.png",
                "https://i.imgur.com/2nlMpcv.png",
                "https://i.imgur.com/0rSiP4j.png"
            )
        ),
        ModsDO(
            title = "NEAT",
            image = "https://i.imgur.com/3mvxc8Z.jpg",
            versions = "1.1.5",
            description = "A clearer and more simplistic look while maintaining a vanilla mood.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download NEAT Addon",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FTextures%2Fneat.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/Y2w2kE1.jpg",
                "https://i.imgur.com/Gic5ww0.png",
                "https://i.imgur.com/vld4Edu.png",
                "https://i.imgur.com/x1tVXEw.png",
                "https://i.imgur.com/lXwMVfr.jpg"
            )
        ),
        ModsDO(
            title = "Too much TNT",
            image = "https://i.imgur.com/jVkh35r.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "This mod is for those who think that dynamite in Minecraft is too weak. Modification will add to the game new destructive dynamite blocks. They are from 5 to 500 times more powerful than the standard TNT. You are waiting not only stationary blocks, but throwing pellets, which can be thrown.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Too much TNT Addon",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FToo_Much_TNT.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/jVkh35r.png",
                "https://i.imgur.com/wpOoprg.png",
                "https://i.imgur.com/1cBUXfD.png",
                "https://i.imgur.com/z11H5pU.png",
                "https://i.imgur.com/WuD8fc6.png"
            )
        ),
        ModsDO(
            title = "Motorcycle",
            image = "https://i.imgur.com/t3AWBTV.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "A motorcycle is a great way to travel, despite the fact, there are only two wheels - you will be able to pass every obstacle. First of all, you will need to either spawn motorcycle using egg or find it somewhere around, then just sit on it and enjoy your ride.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Motorcycle",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Fcybox_q12s_addon_1_0_2.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/9KG7Ze1.png",
                "https://i.imgur.com/t3AWBTV.png",
                "https://i.imgur.com/3fZc9XO.png",
                "https://i.imgur.com/cVLYKtb.png",
                "https://i.imgur.com/YVb22Ld.png"
            )
        ),
        ModsDO(
            title = "F8thful Addo",
            image = "https://i.imgur.com/1vgnlR6.jpg",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "All textures in this F8thful pack are from 16x16 to 8x8! Absolutely all textures now have a lower resolution, which makes it seem that everything has become somehow small.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download F8thful Resource Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FTextures%2Ff8.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/nWa8glW.jpg",
                "https://i.imgur.com/xaKEwkO.png",
                "https://i.imgur.com/FF7bTze.png",
                "https://i.imgur.com/QkvMmyH.png",
                "https://i.imgur.com/FxwUJRW.jpg"
            )
        ),
        ModsDO(
            title = "Spartan Shields",
            image = "https://i.imgur.com/qL4d470.png",
            versions = "1.1.5",
            description = "The mod will add six Spartan shields with unique appearance and characteristics to the game. The shields will effectively protect your character from arrows, blows, and damage. But the main feature is protection from negative effects, such as poisoning, arrows with potions and cadaver arrows.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Spartan Shields",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FMoreShields.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/LSbswnF.png",
                "https://i.imgur.com/jGrTbi4.png",
                "https://i.imgur.com/BawBu6g.png",
                "https://i.imgur.com/ziojwZl.png",
                "https://i.imgur.com/J4iFQz2.png"
            )
        ),
        ModsDO(
            title = "Grayscale Resource Pack",
            image = "https://i.imgur.com/3kkb3CC.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "This texture pack Grayscale for Minecraft was created for lovers of grayscale and now you can turn the entire game world into a black and white movie!",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Grayscale Resource Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2FTextures%2Fgrayscalepack.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/6MYoB7Y.jpg",
                "https://i.imgur.com/2tOWYF5.png",
                "https://i.imgur.com/yW47mSs.png",
                "https://i.imgur.com/GUOefcG.png",
                "https://i.imgur.com/oSne6hc.jpg"
            )
        ),
        ModsDO(
            title = "Train addon",
            image = "https://i.imgur.com/k1p2Ymi.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "Train is an alternative transport, more cost effective than cars, especially in cargo transportation. First of all build a railway, there is no need to place Powered rails, this train runs by coal. Train replaces chicken, get the spawn egg and put it on rail, not on any other surface. You can put your cargo inside the train, to do that: Sneak, make a long tap on train and press Open",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Train Behavior Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Ftrain-behaviors.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Train Resource Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Ftrain-resources.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/PpgFvPe.png",
                "https://i.imgur.com/q7qUyx8.png",
                "https://i.imgur.com/63WpbFe.png",
                "https://i.imgur.com/w3YvqUy.png",
                "https://i.imgur.com/XEVD08N.png"
            )
        ),
        ModsDO(
            title = "PlaneCraft Addon",
            image = "https://i.imgur.com/1gVMy56.png",
            versions = "1.14.30/1.13.1/1.12.1",
            description = "Sit in the cabin of your own war-plane, feel yourself free like a bird and try to conquer the skies. Its model based on the World War II attack plane called Spitfire, pretty simple but still effective aircraft. There is a numerous scenarios in which you can use these planes, for instance: you can explore surroundings or fly over a mountain, it also can be a good guard of your place.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download PlaneCraft Addon",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Fplanecraft.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/1gVMy56.png",
                "https://i.imgur.com/CepYkSl.png",
                "https://i.imgur.com/VJdck2s.png",
                "https://i.imgur.com/sLQO3r7.png",
                "https://i.imgur.com/Ql8z9bT.png"
            )
        ),
        ModsDO(
            title = "Modern Weapons Mod",
            image = "https://i.imgur.com/gilWsT3.png",
            versions = "1.1.5",
            description = "Stop using medieval ways of killing mobs, it is time for modern weapons in Minecraft PE. All guns are very effective against mobs in the game, though it may be dangerous to use them if you're not careful",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Modern Weapons Addon",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Fnew_guns_1-14-30.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                DownloadsDO(
                    title = "Download Modern Weapons Resource Pack",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Fnew_guns_resource.mcpack?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/Tb3ATnw.png",
                "https://i.imgur.com/e28h4dR.png",
                "https://i.imgur.com/9Rnlom3.png",
                "https://i.imgur.com/1eusfuD.png",
                "https://i.imgur.com/bYzzRXY.png"
            )
        ),
        ModsDO(
            title = "Realistic Weapons addon",
            image = "https://i.imgur.com/rB3gsW7.png",
            versions = "1.0.2",
            description = "Realistic Weapons addon adds guns into MCPE that look, work, and sound like the real ones. All guns must be reloaded with magazines filled with the right ammo caliber. The rate of fire and lethality also depends on the specific weapon you're using. The best part about this addon though - is that the looks and the sounds of the firearms are good enough to make them recognizable.",
            downloads = listOf(
                DownloadsDO(
                    title = "Download Realistic Weapons mod",
                    link = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Master%20App%2FNew%20Content%2Frealistic_weapon.mcaddon?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            photos = listOf(
                "https://i.imgur.com/nj1bRK9.png",
                "https://i.imgur.com/7H4gcku.png",
                "https://i.imgur.com/z7LlFWd.png",
                "https://i.imgur.com/1IqCFLr.png",
                "https://i.imgur.com/iP1bc0V.png"
            )
        )
    )
}
