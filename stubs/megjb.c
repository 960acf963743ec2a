/* Stand-in: China Mobile billing's native library, empty. */
