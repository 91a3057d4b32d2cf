package explore

/** A mod's file, under the name the mod details screen uses. */
typealias ModFile = FileDO
