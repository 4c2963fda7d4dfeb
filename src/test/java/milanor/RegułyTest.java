/*
 * Checks the letter multiset, the anagram search and the word list on small fixed inputs. The
 * multiset must count repeats, refuse to subtract more copies than it holds and empty out exactly.
 * The search must report each word combination once, allowing repeated words. The word list must
 * run from longest to shortest.
 */
package milanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class RegułyTest {

    @Test
    public void wielozbiórLiczyPowtórzeniaIOdejmujeDoZera() {
        Wielozbiuf3rLiter ala = new Wielozbiuf3rLiter("ala");
        // "ala" holds two a's, so "aa" fits but "aaa" needs a third.
        assertTrue(ala.czyJestNadzbiorem(new Wielozbiuf3rLiter("aa")));
        assertFalse(ala.czyJestNadzbiorem(new Wielozbiuf3rLiter("aaa")));
        // "la" takes one a and the l, leaving a single a; removing that a empties the set.
        Wielozbiuf3rLiter zostało = ala.minus(new Wielozbiuf3rLiter("la"));
        assertEquals(1, zostało.ileRazy("a"));
        assertEquals(0, zostało.ileRazy("l"));
        assertTrue(zostało.minus(new Wielozbiuf3rLiter("a")).czyPusty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void minusPonadZeroRzucaWyjątek() {
        new Wielozbiuf3rLiter("ala").minus(new Wielozbiuf3rLiter("aaa"));
    }

    @Test
    public void anagramyKażdyZbiórRazZPowtórzeniamiIPostępem() {
        List<List<String>> anagramy = new ArrayList<>();
        List<Boolean> postęp = new ArrayList<>();
        Anagramy.zróbAnagramy(new Wielozbiuf3rLiter("abab"), new String[] {"ab", "ba", "bb"},
                anagramy::add, postęp::add);
        // "ab ab" repeats a word; "ab ba" comes once, not also as "ba ab". The "bb" branch is a
        // dead end: no word fits the "aa" left after it.
        assertEquals(3, anagramy.size());
        assertEquals(new HashSet<>(Arrays.asList(
                Arrays.asList("ab", "ab"), Arrays.asList("ba", "ab"), Arrays.asList("ba", "ba"))),
                new HashSet<>(anagramy));
        // For this input the search reports three true and one false progress flags; only their
        // counts are checked, not their order.
        assertEquals(3, postęp.stream().filter(x -> x).count());
        assertEquals(1, postęp.stream().filter(x -> !x).count());
    }

    @Test
    public void słowaOdNajdłuższych() {
        String[] słowa = Su142owa.dajSłowa();
        assertTrue(słowa.length > 0);
        // Checking each neighbouring pair is enough: non-increasing lengths between neighbours
        // order the whole array.
        for (int i = 1; i < słowa.length; i++) {
            assertTrue(słowa[i - 1] + " przed " + słowa[i], słowa[i - 1].length() >= słowa[i].length());
        }
    }

}
