package modules

/**
 * The app module handed to the app component. The component's graph also builds an instance of a
 * type from a public function of this module whose name starts with "provide" and that returns it,
 * with the function's arguments from the graph.
 */
class AppModule
