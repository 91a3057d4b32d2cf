package screens

/** The Explore tab: its layout hosts the navigation graph that starts at the explore screen. */
typealias ExploreHostFragment = explore.ExploreBaseFragment
