// Stand-in for Koin 2.2's opt-in marker org.koin.core.component.KoinApiExtension, which Koin 3.0.1
// (the served version the code is written against) no longer has. It marks, and does nothing.
package org.koin.core.component

annotation class KoinApiExtension
