package org.litepal.crud;

/**
 * Stand-in for LitePal's entity base (not served): the entities only extend it.
 */
public class LitePalSupport {
}
