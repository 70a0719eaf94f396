// What the stand-ins of the app's servers serve for pay services, fun and prime:
// its Parse cloud functions, seed data and other backends (see StandInParts).
package appservers

object ServicesPart : StandInPart
