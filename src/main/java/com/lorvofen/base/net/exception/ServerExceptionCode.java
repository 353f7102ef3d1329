/*
 * Turns numeric server error codes into display text. initErrorCodeMap fills a shared static map
 * from each listed code to a string resource id. getErrorMessage looks a code up in that map and
 * passes the id to getString, which resolves it through the appContext held on BaseModuleApp. The
 * map starts empty, so every lookup returns an empty string until initErrorCodeMap has run, and
 * calling it again rebuilds the same contents. The int constants declared after the methods hold
 * the same numbers as the map keys, but the map is filled from literals, not from them.
 */
package com.lorvofen.base.net.exception;

import com.velrelin.libs.BaseModuleApp;

import java.util.HashMap;
import java.util.Map;

import app.resid.StringResources;

/**
 * Has only static members, so it is used without creating an instance; the lookup table itself is
 * the errorCodeMap field at the end of the class.
 */
public class ServerExceptionCode {

	/**
	 * Example: 408 was put with server_error_code408, so that resource's text is returned; 560 was
	 * put with the resource for 498, so both codes give the same text; 300 has no entry and gives
	 * an empty string.
	 */
	public static String getErrorMessage(int exceptionCode) {
		// The int argument is boxed to an Integer for the lookup; Integer keys compare by value,
		// so codes such as 801 match even though they lie outside the small cache of shared boxed
		// values.
		Integer resId = errorCodeMap.get(exceptionCode);
		// get returns null for any code that was never put, including every code before
		// initErrorCodeMap runs; passing that null to getString(int) would unbox it and throw a
		// NullPointerException, so this check has to stay ahead of the call.
		if (resId != null) {
			return getString(resId);
		}
		// An unknown code gives an empty string rather than null, so the result can be used as
		// text without a null check.
		return "";
	}

	/**
	 * Resolves a resource id to its text through the static appContext on BaseModuleApp, so that
	 * field has to be set before any message is looked up.
	 */
	public static String getString(int resId) {
		return BaseModuleApp.appContext.getString(resId);
	}
	
	/**
	 * Keys here are int literals, not the constants declared below, so changing one of those
	 * constants leaves this map unchanged. The map is a HashMap and keeps no order, so the order
	 * of the puts, such as 456 before 451, has no effect on lookups.
	 */
	public static void initErrorCodeMap() {
		// Clearing first means a re-run leaves exactly the entries listed below; without it, an
		// entry dropped from this list would survive in the shared map from an earlier fill. A put
		// for an existing key replaces its value, so only the last put per key counts.
		errorCodeMap.clear();
		// Each put links a code to the string resource named after that same code, apart from the
		// few shared ones further down.
		errorCodeMap.put(301,StringResources.server_error_code301);
		errorCodeMap.put(311,StringResources.server_error_code311);
		errorCodeMap.put(400,StringResources.server_error_code400);
		errorCodeMap.put(405,StringResources.server_error_code405);
		errorCodeMap.put(408,StringResources.server_error_code408);
		errorCodeMap.put(410,StringResources.server_error_code410);
		errorCodeMap.put(411,StringResources.server_error_code411);
		errorCodeMap.put(412,StringResources.server_error_code412);
		errorCodeMap.put(413,StringResources.server_error_code413);
		errorCodeMap.put(414,StringResources.server_error_code414);
		errorCodeMap.put(415,StringResources.server_error_code415);
		errorCodeMap.put(416,StringResources.server_error_code416);
		errorCodeMap.put(417,StringResources.server_error_code417);
		errorCodeMap.put(418,StringResources.server_error_code418);
		errorCodeMap.put(419,StringResources.server_error_code419);
		errorCodeMap.put(420,StringResources.server_error_code420);
		errorCodeMap.put(421,StringResources.server_error_code421);
		errorCodeMap.put(422,StringResources.server_error_code422);
		errorCodeMap.put(423,StringResources.server_error_code423);
		errorCodeMap.put(424,StringResources.server_error_code424);
		errorCodeMap.put(425,StringResources.server_error_code425);
		errorCodeMap.put(426,StringResources.server_error_code426);
		errorCodeMap.put(427,StringResources.server_error_code427);
		errorCodeMap.put(428,StringResources.server_error_code428);
		errorCodeMap.put(429,StringResources.server_error_code429);
		errorCodeMap.put(431,StringResources.server_error_code431);
		errorCodeMap.put(434,StringResources.server_error_code434);
		errorCodeMap.put(435,StringResources.server_error_code435);
		errorCodeMap.put(436,StringResources.server_error_code436);
		errorCodeMap.put(438,StringResources.server_error_code438);
		errorCodeMap.put(439,StringResources.server_error_code439);
		errorCodeMap.put(441,StringResources.server_error_code441);
		errorCodeMap.put(442,StringResources.server_error_code442);
		errorCodeMap.put(444,StringResources.server_error_code444);
		errorCodeMap.put(445,StringResources.server_error_code445);
		errorCodeMap.put(447,StringResources.server_error_code447);
		errorCodeMap.put(449,StringResources.server_error_code449);
		errorCodeMap.put(456,StringResources.server_error_code456);
		errorCodeMap.put(451,StringResources.server_error_code451);
		errorCodeMap.put(452,StringResources.server_error_code452);
		errorCodeMap.put(453,StringResources.server_error_code453);
		errorCodeMap.put(454,StringResources.server_error_code454);
		errorCodeMap.put(450,StringResources.server_error_code450);
		errorCodeMap.put(460,StringResources.server_error_code460);
		errorCodeMap.put(461,StringResources.server_error_code461);
		errorCodeMap.put(462,StringResources.server_error_code462);
		errorCodeMap.put(463,StringResources.server_error_code463);
		errorCodeMap.put(464,StringResources.server_error_code464);
		errorCodeMap.put(465,StringResources.server_error_code465);
		errorCodeMap.put(467,StringResources.server_error_code467);
		errorCodeMap.put(469,StringResources.server_error_code469);
		errorCodeMap.put(470,StringResources.server_error_code470);
		errorCodeMap.put(471,StringResources.server_error_code471);
		errorCodeMap.put(472,StringResources.server_error_code472);
		errorCodeMap.put(473,StringResources.server_error_code473);
		errorCodeMap.put(474,StringResources.server_error_code474);
		errorCodeMap.put(475,StringResources.server_error_code475);
		errorCodeMap.put(476,StringResources.server_error_code476);
		errorCodeMap.put(477,StringResources.server_error_code477);
		errorCodeMap.put(478,StringResources.server_error_code478);
		errorCodeMap.put(479,StringResources.server_error_code479);
		errorCodeMap.put(480,StringResources.server_error_code480);
		errorCodeMap.put(481,StringResources.server_error_code481);
		errorCodeMap.put(482,StringResources.server_error_code482);
		// 504 and 505 sit among the 480s; their position in this list makes no difference to
		// lookups, since only the key matters.
		errorCodeMap.put(504,StringResources.server_error_code504);
		errorCodeMap.put(505,StringResources.server_error_code505);
		errorCodeMap.put(484,StringResources.server_error_code484);
		errorCodeMap.put(485,StringResources.server_error_code485);
		errorCodeMap.put(486,StringResources.server_error_code486);
		errorCodeMap.put(487,StringResources.server_error_code487);
		errorCodeMap.put(488,StringResources.server_error_code488);
		errorCodeMap.put(489,StringResources.server_error_code489);
		errorCodeMap.put(490,StringResources.server_error_code490);
		errorCodeMap.put(491,StringResources.server_error_code491);
		errorCodeMap.put(492,StringResources.server_error_code492);
		errorCodeMap.put(493,StringResources.server_error_code493);
		errorCodeMap.put(494,StringResources.server_error_code494);
		errorCodeMap.put(495,StringResources.server_error_code495);
		errorCodeMap.put(498,StringResources.server_error_code498);
		errorCodeMap.put(499,StringResources.server_error_code499);
		errorCodeMap.put(506,StringResources.server_error_code506);
		errorCodeMap.put(510,StringResources.server_error_code510);
		errorCodeMap.put(511,StringResources.server_error_code511);
		errorCodeMap.put(512,StringResources.server_error_code512);
		errorCodeMap.put(513,StringResources.server_error_code513);
		errorCodeMap.put(514,StringResources.server_error_code514);
		errorCodeMap.put(515,StringResources.server_error_code515);
		errorCodeMap.put(516,StringResources.server_error_code516);
		errorCodeMap.put(517,StringResources.server_error_code517);
		errorCodeMap.put(518,StringResources.server_error_code518);
		errorCodeMap.put(526,StringResources.server_error_code526);
		errorCodeMap.put(528,StringResources.server_error_code528);
		errorCodeMap.put(530,StringResources.server_error_code530);
		errorCodeMap.put(540,StringResources.server_error_code540);
		errorCodeMap.put(541,StringResources.server_error_code541);
		errorCodeMap.put(542,StringResources.server_error_code542);
		errorCodeMap.put(543,StringResources.server_error_code543);
		errorCodeMap.put(548,StringResources.server_error_code548);
		errorCodeMap.put(549,StringResources.server_error_code549);
		errorCodeMap.put(551,StringResources.server_error_code551);
		errorCodeMap.put(552,StringResources.server_error_code552);
		// 560 reuses the text resource of 498, so getErrorMessage(560) and getErrorMessage(498)
		// return the same string.
		errorCodeMap.put(560,StringResources.server_error_code498);
		// 561 here and 563 two lines down both reuse the resource of 549, so these three codes
		// share one message.
		errorCodeMap.put(561,StringResources.server_error_code549);
		errorCodeMap.put(562,StringResources.server_error_code562);
		errorCodeMap.put(563,StringResources.server_error_code549);
		errorCodeMap.put(564,StringResources.server_error_code564);
		errorCodeMap.put(565,StringResources.server_error_code565);
		errorCodeMap.put(566,StringResources.server_error_code566);
		errorCodeMap.put(567,StringResources.server_error_code567);
		errorCodeMap.put(568,StringResources.server_error_code568);
		errorCodeMap.put(570,StringResources.server_error_code570);
		errorCodeMap.put(571,StringResources.server_error_code571);
		errorCodeMap.put(572,StringResources.server_error_code572);
		errorCodeMap.put(573,StringResources.server_error_code573);
		errorCodeMap.put(574,StringResources.server_error_code574);
		errorCodeMap.put(575,StringResources.server_error_code575);
		errorCodeMap.put(576,StringResources.server_error_code576);
		errorCodeMap.put(577,StringResources.server_error_code577);
		errorCodeMap.put(578,StringResources.server_error_code578);
		errorCodeMap.put(579,StringResources.server_error_code579);
		errorCodeMap.put(581,StringResources.server_error_code581);
		errorCodeMap.put(582,StringResources.server_error_code582);
		errorCodeMap.put(583,StringResources.server_error_code583);
		errorCodeMap.put(585,StringResources.server_error_code585);
		errorCodeMap.put(586,StringResources.server_error_code586);
		errorCodeMap.put(587,StringResources.server_error_code587);
		errorCodeMap.put(588,StringResources.server_error_code588);
		errorCodeMap.put(589,StringResources.server_error_code589);
		errorCodeMap.put(590,StringResources.server_error_code590);
		errorCodeMap.put(591,StringResources.server_error_code591);
		errorCodeMap.put(592,StringResources.server_error_code592);
		errorCodeMap.put(593,StringResources.server_error_code593);
		errorCodeMap.put(595,StringResources.server_error_code595);
		errorCodeMap.put(597,StringResources.server_error_code597);
		errorCodeMap.put(598,StringResources.server_error_code598);
		errorCodeMap.put(600,StringResources.server_error_code600);
		errorCodeMap.put(602,StringResources.server_error_code602);
		errorCodeMap.put(603,StringResources.server_error_code603);
		errorCodeMap.put(605,StringResources.server_error_code605);
		errorCodeMap.put(616,StringResources.server_error_code616);
		errorCodeMap.put(617,StringResources.server_error_code617);
		errorCodeMap.put(619,StringResources.server_error_code619);
		// 801 is the only key above 619; a code between them that has no put here, such as 700,
		// falls through to the empty string.
		errorCodeMap.put(801,StringResources.server_error_code801);
	}

	/**
	 * Holds the same number as its name and as the 301 key put above; being private, it can be
	 * read only inside this class.
	 */
	private static final int server_error_code301 = 301;

	/**
	 * Public, so other classes can refer to 311 through this constant; the map uses the literal
	 * 311, so the two stay equal only as long as both are edited together.
	 */
	public static final int server_error_code311 = 311;

	private static final int server_error_code400 = 400;

	private static final int server_error_code405 = 405;

	/**
	 * Public like 311; its value has to match the literal 408 key in initErrorCodeMap.
	 */
	public static final int server_error_code408 = 408;

	private static final int server_error_code410 = 410;

	private static final int server_error_code411 = 411;

	private static final int server_error_code412 = 412;

	private static final int server_error_code413 = 413;

	private static final int server_error_code414 = 414;

	private static final int server_error_code415 = 415;

	private static final int server_error_code416 = 416;

	private static final int server_error_code417 = 417;

	private static final int server_error_code418 = 418;

	private static final int server_error_code419 = 419;

	private static final int server_error_code420 = 420;

	private static final int server_error_code421 = 421;

	private static final int server_error_code422 = 422;

	private static final int server_error_code423 = 423;

	private static final int server_error_code424 = 424;

	private static final int server_error_code425 = 425;

	/**
	 * 426 and 427 are public constants, while the codes around them stay private.
	 */
	public static final int server_error_code426 = 426;

	public static final int server_error_code427 = 427;

	private static final int server_error_code428 = 428;

	private static final int server_error_code429 = 429;

	private static final int server_error_code431 = 431;

	private static final int server_error_code434 = 434;

	private static final int server_error_code435 = 435;

	private static final int server_error_code436 = 436;

	private static final int server_error_code438 = 438;

	private static final int server_error_code439 = 439;

	private static final int server_error_code441 = 441;

	private static final int server_error_code442 = 442;

	private static final int server_error_code444 = 444;

	private static final int server_error_code445 = 445;

	private static final int server_error_code447 = 447;

	private static final int server_error_code449 = 449;

	private static final int server_error_code450 = 450;

	private static final int server_error_code451 = 451;

	/**
	 * Public; matches the 452 key, which maps to its own resource.
	 */
	public static final int server_error_code452 = 452;

	private static final int server_error_code453 = 453;

	private static final int server_error_code454 = 454;

	private static final int server_error_code456 = 456;

	private static final int server_error_code460 = 460;

	private static final int server_error_code461 = 461;

	private static final int server_error_code462 = 462;

	private static final int server_error_code463 = 463;

	private static final int server_error_code464 = 464;

	private static final int server_error_code465 = 465;

	private static final int server_error_code467 = 467;

	private static final int server_error_code469 = 469;

	private static final int server_error_code470 = 470;

	/**
	 * Public; matches the 471 key put in initErrorCodeMap.
	 */
	public static final int server_error_code471 = 471;

	private static final int server_error_code472 = 472;

	private static final int server_error_code473 = 473;

	private static final int server_error_code474 = 474;

	private static final int server_error_code475 = 475;

	private static final int server_error_code476 = 476;

	private static final int server_error_code477 = 477;

	private static final int server_error_code478 = 478;

	/**
	 * Public; matches the 479 key put in initErrorCodeMap.
	 */
	public static final int server_error_code479 = 479;

	private static final int server_error_code480 = 480;

	private static final int server_error_code481 = 481;

	private static final int server_error_code482 = 482;

	private static final int server_error_code484 = 484;

	private static final int server_error_code485 = 485;

	private static final int server_error_code486 = 486;

	/**
	 * Public; matches the 487 key put in initErrorCodeMap.
	 */
	public static final int server_error_code487 = 487;

	private static final int server_error_code488 = 488;

	private static final int server_error_code489 = 489;

	private static final int server_error_code490 = 490;

	private static final int server_error_code491 = 491;

	private static final int server_error_code492 = 492;

	private static final int server_error_code493 = 493;

	private static final int server_error_code494 = 494;

	private static final int server_error_code495 = 495;

	private static final int server_error_code498 = 498;

	private static final int server_error_code499 = 499;

	private static final int server_error_code504 = 504;

	private static final int server_error_code505 = 505;

	/**
	 * Public; matches the 506 key, which is put after 499 in the list.
	 */
	public static final int server_error_code506 = 506;

	private static final int server_error_code510 = 510;

	private static final int server_error_code511 = 511;

	private static final int server_error_code512 = 512;

	private static final int server_error_code513 = 513;

	private static final int server_error_code514 = 514;

	private static final int server_error_code515 = 515;

	private static final int server_error_code516 = 516;

	private static final int server_error_code517 = 517;

	private static final int server_error_code518 = 518;

	private static final int server_error_code526 = 526;

	private static final int server_error_code528 = 528;

	private static final int server_error_code530 = 530;

	private static final int server_error_code540 = 540;

	/**
	 * Public; matches the 541 key put in initErrorCodeMap.
	 */
	public static final int server_error_code541 = 541;

	private static final int server_error_code542 = 542;

	private static final int server_error_code543 = 543;

	private static final int server_error_code548 = 548;

	private static final int server_error_code549 = 549;

	private static final int server_error_code551 = 551;

	private static final int server_error_code552 = 552;

	/**
	 * Although 560 has its own constant, its map entry points at the resource for 498 rather than
	 * one of its own.
	 */
	private static final int server_error_code560 = 560;

	/**
	 * Public; the 561 key it matches maps to the resource for 549, so its message equals that of
	 * 549.
	 */
	public static final int server_error_code561 = 561;

	private static final int server_error_code562 = 562;

	private static final int server_error_code563 = 563;

	private static final int server_error_code564 = 564;

	private static final int server_error_code565 = 565;

	private static final int server_error_code566 = 566;

	private static final int server_error_code567 = 567;

	/**
	 * 582 is the last constant declared; keys put above it from 568 upward, other than 582, have
	 * map entries but no constant here.
	 */
	public static final int server_error_code582 = 582;

	/**
	 * Static and shared by all callers; written only by initErrorCodeMap and read only by
	 * getErrorMessage. Keys are server codes and values are string resource ids, both boxed to
	 * Integer. Static field initialisers run when the class is initialised, before any of its
	 * static methods can run, so declaring the map last does not leave it null for them.
	 */
	private static Map<Integer, Integer> errorCodeMap = new HashMap<>();


}
