/* Stand-in for the native Rar library that Archive loads: an empty library, since zeearchiver does the extraction. */
