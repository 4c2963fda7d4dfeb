/*
 * Shows a Swing window where the user types a text and starts the anagram search, which runs on a
 * background thread. The search fills a fresh Model through two callbacks and asks for display
 * updates, which are throttled to one per five seconds. Each update posts to the event thread,
 * which rebuilds the status line and result text from the model. When the search returns, a final
 * update runs and the button is re-enabled.
 */
package milanor.gui;

import milanor.Su142owa;
import milanor.Wielozbiuf3rLiter;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

public class Okno extends javax.swing.JFrame {

    /**
     * Replaced on each button press and read by the search callbacks and the refresh task.
     */
    private Model model;
    /**
     * Time in milliseconds of the last throttled refresh; it is 0 until the first one.
     */
    private long ostatnieOdświeżenie;
    
    /**
     * Creates new form Okno
     */
    public Okno() {
        initComponents();
    }
    
    /**
     * Creates the widgets and wires the button to generujActionPerformed. GroupLayout places the
     * button and the text field on one row, the status label below them, and the scrollable
     * results in the remaining space; pack sizes the window to its preferred size.
     */
    private void initComponents() {

        cel = new javax.swing.JTextField();
        generuj = new javax.swing.JButton();
        status = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        wynik = new javax.swing.JTextArea();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        cel.setText("Juliusz Słowacki");

        generuj.setText("generuj");
        generuj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generujActionPerformed(evt);
            }
        });

        status.setText("wpisz napis i kliknij \"generuj\"");

        wynik.setColumns(20);
        wynik.setRows(5);
        jScrollPane1.setViewportView(wynik);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1)
                    .addComponent(status, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(generuj)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cel, javax.swing.GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically only the results area grows, starting at 211 pixels, while the status row
        // stays fixed at 24.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(generuj)
                    .addComponent(cel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(status, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 211, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    //GEN-FIRST:event_generujActionPerformed
    private void generujActionPerformed(java.awt.event.ActionEvent evt) {
        // A disabled button stops a second search from starting while this one runs; it is
        // re-enabled on the event thread when the search ends.
        this.generuj.setEnabled(false);
        // A new Model for each search resets the results and counters. The callbacks read
        // this.model, so the field is replaced before the thread starts.
        this.model = new Model();
        this.wynik.setText("");
        this.status.setText("szukam...");
        new Thread(() -> {
            // The text is normalised the same way as in the command-line entry point: lower-cased
            // with spaces removed.
            String napis = this.cel.getText().toLowerCase().replaceAll(" ", "");
            milanor.Anagramy.zróbAnagramy(
                    new Wielozbiuf3rLiter(napis),
                    Su142owa.dajSłowa(),
                    anagram -> {
                        // Each found list is stored, and then the display is refreshed at most
                        // once per interval.
                        this.model.dodajAnagram(anagram);
                        this.możeOdśwież();
                    },
                    czySukces -> {
                        // postęp reports true for each complete anagram and false for each
                        // dead-end branch, so the status line's checked count is the sum of the
                        // two counters.
                        if (czySukces) {
                            this.model.zwiększSukcesy();
                        } else {
                            this.model.zwiększPorażki();
                        }
                        this.możeOdśwież();
                    });
            // This refresh is not throttled, so the last results are shown even if the previous
            // refresh was recent.
            this.odśwież();
            // This task is queued after the final refresh, so "zrobione" replaces the counts that
            // the refresh wrote into the status label.
            SwingUtilities.invokeLater(() -> {
                this.status.setText("zrobione");
                this.generuj.setEnabled(true);
            });
        }).start();
    }//GEN-LAST:event_generujActionPerformed

    /**
     * Refreshes only if more than 5 * 1000 ms have passed since the last throttled refresh. For
     * example, if the last refresh was at 10000, a call at 14000 is skipped and a call at 15001
     * refreshes.
     */
    private void możeOdśwież() {
        long teraz = System.currentTimeMillis();
        if (teraz > this.ostatnieOdświeżenie + 5 * 1000) {
            this.ostatnieOdświeżenie = teraz;
            this.odśwież();
        }
    }
    
    /**
     * Posts a task to the event thread that rebuilds the status line and the text area from a copy
     * of the model's results. The longest lists come first, one list per line, with words joined
     * by spaces.
     */
    private void odśwież() {
        SwingUtilities.invokeLater(() -> {
            this.status.setText("sprawdziłem " + (this.model.getPorażki() + this.model.getSukcesy()) + ", znalazłem " + this.model.getSukcesy());
            Stream<List<String>> anagramy = this.model.dajAnagramy().stream();
            // Negating the size difference sorts by descending size; the sort is stable, so lists
            // of equal size keep the order in which they were found.
            anagramy = anagramy.sorted((a1, a2) -> -(a1.size() - a2.size()));
            Stream<String> spłaszczoneAnagramy = anagramy.map(a -> String.join(" ", a));
            this.wynik.setText(String.join("\n", spłaszczoneAnagramy.collect(Collectors.toList())));
        });
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged, and the window still opens with the default
            // look.
            java.util.logging.Logger.getLogger(Okno.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Okno.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Okno.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Okno.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the window on the event thread, as Swing requires.
            public void run() {
                new Okno().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField cel;
    private javax.swing.JButton generuj;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel status;
    private javax.swing.JTextArea wynik;
    // End of variables declaration//GEN-END:variables
    
}
