package home

/** The home data, as MainViewModel takes it; it reads nothing through it yet. */
class HomeRepository
