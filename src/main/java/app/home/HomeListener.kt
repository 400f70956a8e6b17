package app.home

/**
 * The owner of the Home theme list (HomeFragment); the theme click handler reaches the fragment
 * through it.
 */
interface HomeListener
