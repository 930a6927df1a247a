/* Stand-in for the native 7z library that Archive loads: an empty library, since zeearchiver does the extraction. */
