// Stand-in for an unidentified library type merged into the app: a name only, none of its members
// is called.
package wrappers

interface WindowInsetsWrapper
