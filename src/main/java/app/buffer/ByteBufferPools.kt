/*
 * Holds one module-wide Ktor pool that hands out reusable ByteBuffers.
 */
package app.buffer

import io.ktor.utils.io.pool.ByteBufferPool
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

internal val pool: ObjectPool<ByteBuffer> = ByteBufferPool(2048, 4098)
