// What the stand-ins of the app's servers serve for commerce (partners, products, cart, orders, tracking, cards, shipment, transport):
// its Parse cloud functions, seed data and other backends (see StandInParts).
package appservers

object CommercePart : StandInPart
