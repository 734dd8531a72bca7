package com.melverex.exchange.entity;

/**
 * An entry of the gainers and losers lists of TopGainersAndLosers. Nothing reads its fields.
 */
public class Gainers {
}
