-- The swap search page's part: more towns and structures (tables of the registration part), the count of the
-- searches that found a swap (2u), and members of one profession whose places make a direct swap
-- (UMBRIA <-> MOLISE) and a triangulation (UMBRIA -> BASILICATA -> ABRUZZO -> UMBRIA), plus the members whose
-- wanted places the tests change.
CREATE TABLE ricerche (id INT PRIMARY KEY, cambi_trovati INT);
INSERT INTO ricerche VALUES (1, 0);
MERGE INTO comuni (comune, regione, provincia) KEY (comune) VALUES
 ('PERUGIA', 'UMBRIA', 'PERUGIA'), ('FOLIGNO', 'UMBRIA', 'PERUGIA'), ('TERNI', 'UMBRIA', 'TERNI'),
 ('CAMPOBASSO', 'MOLISE', 'CAMPOBASSO'), ('ISERNIA', 'MOLISE', 'ISERNIA'), ('POTENZA', 'BASILICATA', 'POTENZA'),
 ('MATERA', 'BASILICATA', 'MATERA'), ('PESCARA', 'ABRUZZO', 'PESCARA'), ('AOSTA', 'VALLE D''AOSTA', 'AOSTA');
INSERT INTO strutture (denominazione_struttura, comune) VALUES
 ('OSPEDALE SANTA MARIA DELLA MISERICORDIA', 'PERUGIA'), ('OSPEDALE SAN GIOVANNI BATTISTA', 'FOLIGNO'),
 ('OSPEDALE ANTONIO CARDARELLI', 'CAMPOBASSO'), ('CASA DI CURA VILLA MARIA', 'CAMPOBASSO'),
 ('OSPEDALE FERDINANDO VENEZIALE', 'ISERNIA'), ('OSPEDALE SAN CARLO', 'POTENZA'),
 ('OSPEDALE MADONNA DELLE GRAZIE', 'MATERA');
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, note, sede_lavoro_attuale, regione, provincia, preferenza_regione, preferenza_provincia, solo_concorsi, data_acquisto, data_acquisto_concorsi, tipo_occupazione, struttura_lavorativa, reparto_servizio) VALUES
 ('ILARIA BRUNO', 'ILARIA B.', '3401110001', 'segreta', 'ilaria.bruno@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'PERUGIA', 'UMBRIA', 'PERUGIA', 'MOLISE', 'CAMPOBASSO', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE SANTA MARIA DELLA MISERICORDIA', 'NEUROLOGIA'),
 ('PAOLO GALLI', 'PAOLO G.', '3401110002', 'segreta', 'paolo.galli@cambi.example', 'LOGOPEDISTA', 'Azienda Sanitaria', 'CAMPOBASSO', 'MOLISE', 'CAMPOBASSO', 'UMBRIA', 'PERUGIA', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE ANTONIO CARDARELLI', 'PEDIATRIA'),
 ('SARA FONTANA', 'SARA F.', '3401110003', 'segreta', 'sara.fontana@cambi.example', 'LOGOPEDISTA', 'Azienda Sanitaria', 'ISERNIA', 'MOLISE', 'ISERNIA', '-', '-', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO DETERMINATO', 'OSPEDALE FERDINANDO VENEZIALE', 'NEUROLOGIA'),
 ('LUCA MORETTI', 'LUCA M.', '3401110004', 'segreta', 'luca.moretti@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'MATERA', 'BASILICATA', 'MATERA', 'LOMBARDIA', 'MILANO', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE MADONNA DELLE GRAZIE', 'PEDIATRIA'),
 ('MARCO RICCI', 'MARCO R.', '3401110005', 'segreta', 'marco.ricci@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'POTENZA', 'BASILICATA', 'POTENZA', 'ABRUZZO', 'PESCARA', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE SAN CARLO', 'GERIATRIA'),
 ('ELENA CONTI', 'ELENA C.', '3401110006', 'segreta', 'elena.conti@cambi.example', 'LOGOPEDISTA', 'Azienda Sanitaria', 'PESCARA', 'ABRUZZO', 'PESCARA', 'UMBRIA', 'PERUGIA', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE DI PESCARA', 'NEUROLOGIA'),
 ('CHIARA RUSSO', 'CHIARA R.', '3401110007', 'segreta', 'chiara.russo@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'TERNI', 'UMBRIA', 'TERNI', 'MOLISE', 'CAMPOBASSO', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE SAN GIOVANNI BATTISTA', 'PEDIATRIA'),
 ('ROBERTA COLOMBO', 'ROBERTA C.', '3401110008', 'segreta', 'roberta.colombo@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'TERNI', 'UMBRIA', 'TERNI', 'MOLISE|ABRUZZO', 'CAMPOBASSO|AOSTA', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE SAN GIOVANNI BATTISTA', 'GERIATRIA'),
 ('FEDERICA MARINO', 'FEDERICA M.', '3401110009', 'segreta', 'federica.marino@cambi.example', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'TERNI', 'UMBRIA', 'TERNI', 'MOLISE|ABRUZZO|LAZIO|LOMBARDIA|CAMPANIA', 'CAMPOBASSO', 0, '2020-01-10', '2020-01-10', 'OCCUPAZIONE A TEMPO INDETERMINATO', 'OSPEDALE SAN GIOVANNI BATTISTA', 'NEUROLOGIA');
